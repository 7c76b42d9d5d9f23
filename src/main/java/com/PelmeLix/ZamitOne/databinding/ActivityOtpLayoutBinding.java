/*
 * Binds the views of the activity_otp_layout layout to typed fields, so callers can reach the OTP
 * entry box, timer, resend and next texts, alert text and progress bar without looking them up.
 * Both inflate methods build the view tree and pass it to bind. bind finds each child by id and
 * builds the holder only when all of them are present; otherwise it throws an exception naming the
 * first id it could not find. The root RelativeLayout is held twice, in rootView_ for getRoot and
 * in the public rootView field, and both refer to the same object.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityOtpLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final EditText etOTP;

  @NonNull
  public final TextInputLayout inputtextlayout;

  @NonNull
  public final LinearLayout linearMobileNumber;

  @NonNull
  public final LinearLayout linearOtpLayout;

  @NonNull
  public final ProgressBar progressBarLoder;

  /**
   * This is the layout root itself: bind fills it by casting the root, not by looking it up by id.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvAlert;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvOtpTimer;

  @NonNull
  public final TextView tvReceiveText;

  @NonNull
  public final TextView tvResend;

  private ActivityOtpLayoutBinding(@NonNull RelativeLayout rootView1, @NonNull EditText etOTP,
      @NonNull TextInputLayout inputtextlayout, @NonNull LinearLayout linearMobileNumber,
      @NonNull LinearLayout linearOtpLayout, @NonNull ProgressBar progressBarLoder,
      @NonNull RelativeLayout rootView, @NonNull TextView tvAlert, @NonNull TextView tvNext,
      @NonNull TextView tvOtpTimer, @NonNull TextView tvReceiveText, @NonNull TextView tvResend) {
    this.rootView_ = rootView1;
    this.etOTP = etOTP;
    this.inputtextlayout = inputtextlayout;
    this.linearMobileNumber = linearMobileNumber;
    this.linearOtpLayout = linearOtpLayout;
    this.progressBarLoder = progressBarLoder;
    this.rootView = rootView;
    this.tvAlert = tvAlert;
    this.tvNext = tvNext;
    this.tvOtpTimer = tvOtpTimer;
    this.tvReceiveText = tvReceiveText;
    this.tvResend = tvResend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityOtpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can supply layout params, but attaching happens below and only on
    // request. When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_otp_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtpLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id always holds the id being searched for, so after a break it names the absent view. For
    // example, if et_OTP is found but inputtextlayout is not, the exception names inputtextlayout.
    missingId: {
      id = R.id.et_OTP;
      // The generic findViewById casts to the declared type, so a view with this id of some other
      // class throws ClassCastException here instead of breaking out.
      EditText etOTP = rootView.findViewById(id);
      if (etOTP == null) {
        break missingId;
      }

      id = R.id.inputtextlayout;
      TextInputLayout inputtextlayout = rootView.findViewById(id);
      if (inputtextlayout == null) {
        break missingId;
      }

      id = R.id.linear_mobileNumber;
      LinearLayout linearMobileNumber = rootView.findViewById(id);
      if (linearMobileNumber == null) {
        break missingId;
      }

      id = R.id.linear_otpLayout;
      LinearLayout linearOtpLayout = rootView.findViewById(id);
      if (linearOtpLayout == null) {
        break missingId;
      }

      id = R.id.progressBarLoder;
      ProgressBar progressBarLoder = rootView.findViewById(id);
      if (progressBarLoder == null) {
        break missingId;
      }

      // The root is cast rather than found by id; if it is not a RelativeLayout, this throws
      // ClassCastException before the remaining lookups run.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      id = R.id.tv_alert;
      TextView tvAlert = rootView.findViewById(id);
      if (tvAlert == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_otp_timer;
      TextView tvOtpTimer = rootView.findViewById(id);
      if (tvOtpTimer == null) {
        break missingId;
      }

      id = R.id.tv_receiveText;
      TextView tvReceiveText = rootView.findViewById(id);
      if (tvReceiveText == null) {
        break missingId;
      }

      id = R.id.tv_Resend;
      TextView tvResend = rootView.findViewById(id);
      if (tvResend == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The root goes in both as the private root and
      // as the public rootView field.
      return new ActivityOtpLayoutBinding((RelativeLayout) rootView, etOTP, inputtextlayout,
          linearMobileNumber, linearOtpLayout, progressBarLoder, rootView1, tvAlert, tvNext,
          tvOtpTimer, tvReceiveText, tvResend);
    }
    // getResourceName turns the numeric id into its package:id/name form for the message, for
    // example one ending in id/tv_next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
