/*
 * Holds typed references to the twelve required child views of the otp_dialog layout: the OTP
 * input, three images, the resend row, two separators, and the title, not-received, resend, timer
 * and verify texts. Callers go through either inflate overload, which inflates detached, attaches
 * to the parent only on request, and then calls bind. bind looks up the children in a fixed order
 * and stores each id before its lookup, so the first miss is reported by resource name in a
 * NullPointerException. Only when every lookup succeeds is the binding built around the root
 * RelativeLayout.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class OtpDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editOtp;

  @NonNull
  public final ImageView imgMainCentre;

  @NonNull
  public final CircleImageView imgMainCentre2;

  @NonNull
  public final ImageView imgRemove1;

  @NonNull
  public final LinearLayout resendLayout;

  @NonNull
  public final View separator2;

  @NonNull
  public final View separator3;

  @NonNull
  public final TextView textMessageTitle;

  @NonNull
  public final TextView tvNotReceived;

  @NonNull
  public final TextView tvReSend;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView verifyOtp;

  private OtpDialogBinding(@NonNull RelativeLayout rootView, @NonNull EditText editOtp,
      @NonNull ImageView imgMainCentre, @NonNull CircleImageView imgMainCentre2,
      @NonNull ImageView imgRemove1, @NonNull LinearLayout resendLayout,
      @NonNull View separator2, @NonNull View separator3, @NonNull TextView textMessageTitle,
      @NonNull TextView tvNotReceived, @NonNull TextView tvReSend, @NonNull TextView tvTimer,
      @NonNull TextView verifyOtp) {
    this.rootView = rootView;
    this.editOtp = editOtp;
    this.imgMainCentre = imgMainCentre;
    this.imgMainCentre2 = imgMainCentre2;
    this.imgRemove1 = imgRemove1;
    this.resendLayout = resendLayout;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.textMessageTitle = textMessageTitle;
    this.tvNotReceived = tvNotReceived;
    this.tvReSend = tvReSend;
    this.tvTimer = tvTimer;
    this.verifyOtp = verifyOtp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtpDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no layout params are derived for the root from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the dialog root even when a parent is
    // given. An attachToParent of true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.otp_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtpDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from edit_Otp through verify_Otp, and the first miss ends the block. For
    // example, if resend_layout is absent, the break happens with id set to R.id.resend_layout,
    // and separator2 onward are never looked up.
    missingId: {
      id = R.id.edit_Otp;
      EditText editOtp = rootView.findViewById(id);
      if (editOtp == null) {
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

      id = R.id.img_remove1;
      ImageView imgRemove1 = rootView.findViewById(id);
      if (imgRemove1 == null) {
        break missingId;
      }

      id = R.id.resend_layout;
      LinearLayout resendLayout = rootView.findViewById(id);
      if (resendLayout == null) {
        break missingId;
      }

      id = R.id.separator2;
      // separator2 and separator3 are held as plain View, so any widget class carrying those ids
      // passes these checks.
      View separator2 = rootView.findViewById(id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.separator3;
      View separator3 = rootView.findViewById(id);
      if (separator3 == null) {
        break missingId;
      }

      id = R.id.text_message_title;
      TextView textMessageTitle = rootView.findViewById(id);
      if (textMessageTitle == null) {
        break missingId;
      }

      id = R.id.tv_not_received;
      TextView tvNotReceived = rootView.findViewById(id);
      if (tvNotReceived == null) {
        break missingId;
      }

      id = R.id.tv_reSend;
      TextView tvReSend = rootView.findViewById(id);
      if (tvReSend == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = rootView.findViewById(id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.verify_Otp;
      TextView verifyOtp = rootView.findViewById(id);
      if (verifyOtp == null) {
        break missingId;
      }

      // The root cast runs only after all twelve lookups succeed, so a wrong root type surfaces as
      // ClassCastException rather than as the missing-id message.
      return new OtpDialogBinding((RelativeLayout) rootView, editOtp, imgMainCentre, imgMainCentre2,
          imgRemove1, resendLayout, separator2, separator3, textMessageTitle, tvNotReceived,
          tvReSend, tvTimer, verifyOtp);
    }
    // Converts the id left by the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
