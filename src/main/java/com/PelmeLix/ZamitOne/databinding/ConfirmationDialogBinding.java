/*
 * Binds the confirmation_dialog layout, whose RelativeLayout root holds a heading, a message and
 * two text buttons, to typed fields. inflate builds the layout and passes its root to bind, which
 * looks up the four children in order and throws naming the first missing id. The root is held
 * twice, privately for getRoot and publicly as rootView, and both refer to the same object.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class ConfirmationDialogBinding implements ViewBinding {
  /**
   * The trailing underscore keeps this apart from the public rootView field; getRoot returns this
   * one.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final TextView heading;

  /**
   * Not found by id: bind sets it by casting the root itself, so binding.rootView and getRoot()
   * are the same object.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvOk;

  private ConfirmationDialogBinding(@NonNull RelativeLayout rootView_, @NonNull TextView heading,
      @NonNull RelativeLayout rootView, @NonNull TextView textMessage, @NonNull TextView tvConfirm,
      @NonNull TextView tvOk) {
    this.rootView_ = rootView_;
    this.heading = heading;
    this.rootView = rootView;
    this.textMessage = textMessage;
    this.tvConfirm = tvConfirm;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater so the returned view is the root that bind casts.
    View root = inflater.inflate(R.layout.confirmation_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmationDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.heading;
      TextView heading = rootView.findViewById(id);
      if (heading == null) {
        break missingId;
      }

      // Sits between lookups, so a root that is not a RelativeLayout fails here with
      // ClassCastException before text_message, tvConfirm and tvOk are searched.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.text_message;
      TextView textMessage = rootView.findViewById(id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      return new ConfirmationDialogBinding((RelativeLayout) rootView, heading, rootView_, textMessage,
          tvConfirm, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
