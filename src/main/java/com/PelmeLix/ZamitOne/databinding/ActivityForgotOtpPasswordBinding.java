/*
 * Gives typed access to the views of the activity_forgot_otp_password layout, so callers can reach
 * them without looking each one up. The inflate overloads build the view tree from the layout
 * resource and pass its root to bind. bind finds every child by id in a fixed order and stops at
 * the first one that is absent; otherwise it hands all of them to the private constructor. Each
 * field is final and set once, and getRoot returns the same RelativeLayout that bind received.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class ActivityForgotOtpPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final LinearLayout closeOtpScreen;

  @NonNull
  public final EditText etOTP;

  @NonNull
  public final ImageView imgEchelonLogo;

  @NonNull
  public final LinearLayout linearLogo;

  @NonNull
  public final LinearLayout linearMobileNumber;

  @NonNull
  public final LinearLayout linearOtpLayout;

  @NonNull
  public final ProgressBar progressBarLoder;

  @NonNull
  public final RelativeLayout relativeHeader;

  /**
   * Public alias of the root: bind passes rootView_ twice to the constructor, so this field and
   * getRoot always refer to one view.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvAlert;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvOtpHeader;

  @NonNull
  public final TextView tvOtpTimer;

  @NonNull
  public final TextView tvReceiveText;

  @NonNull
  public final TextView tvResend;

  /**
   * Only bind calls this, and only after every lookup has found its view, so every argument is
   * non-null when it arrives here.
   */
  private ActivityForgotOtpPasswordBinding(@NonNull RelativeLayout rootView_,
      @NonNull LinearLayout closeOtpScreen, @NonNull EditText etOTP,
      @NonNull ImageView imgEchelonLogo, @NonNull LinearLayout linearLogo,
      @NonNull LinearLayout linearMobileNumber, @NonNull LinearLayout linearOtpLayout,
      @NonNull ProgressBar progressBarLoder, @NonNull RelativeLayout relativeHeader,
      @NonNull RelativeLayout rootView, @NonNull TextView tvAlert, @NonNull TextView tvNext,
      @NonNull TextView tvOtpHeader, @NonNull TextView tvOtpTimer, @NonNull TextView tvReceiveText,
      @NonNull TextView tvResend) {
    this.rootView_ = rootView_;
    this.closeOtpScreen = closeOtpScreen;
    this.etOTP = etOTP;
    this.imgEchelonLogo = imgEchelonLogo;
    this.linearLogo = linearLogo;
    this.linearMobileNumber = linearMobileNumber;
    this.linearOtpLayout = linearOtpLayout;
    this.progressBarLoder = progressBarLoder;
    this.relativeHeader = relativeHeader;
    this.rootView = rootView;
    this.tvAlert = tvAlert;
    this.tvNext = tvNext;
    this.tvOtpHeader = tvOtpHeader;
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
  public static ActivityForgotOtpPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotOtpPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent, which bind needs. A given parent still supplies the layout params for that root,
    // and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_forgot_otp_password, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotOtpPasswordBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a failed lookup it holds the id of the view that was not
    // found.
    int id;
    // Any break out of this block skips the constructor and falls through to the exception below.
    // Because the lookups run in a fixed order, only the first absent id is reported, even if
    // several are absent.
    missingId: {
      id = R.id.close_otp_screen;
      LinearLayout closeOtpScreen = rootView.findViewById(id);
      if (closeOtpScreen == null) {
        break missingId;
      }

      id = R.id.et_OTP;
      EditText etOTP = rootView.findViewById(id);
      if (etOTP == null) {
        break missingId;
      }

      id = R.id.img_echelon_logo;
      ImageView imgEchelonLogo = rootView.findViewById(id);
      if (imgEchelonLogo == null) {
        break missingId;
      }

      id = R.id.linear_logo;
      LinearLayout linearLogo = rootView.findViewById(id);
      if (linearLogo == null) {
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

      id = R.id.relative_header;
      RelativeLayout relativeHeader = rootView.findViewById(id);
      if (relativeHeader == null) {
        break missingId;
      }

      // Casts the passed view itself and throws ClassCastException if the root is not a
      // RelativeLayout. Since the cast comes after the first eight lookups, an absent view among
      // them is reported before a wrong root type.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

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

      id = R.id.tv_otp_header;
      TextView tvOtpHeader = rootView.findViewById(id);
      if (tvOtpHeader == null) {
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

      return new ActivityForgotOtpPasswordBinding(rootView_, closeOtpScreen, etOTP,
          imgEchelonLogo, linearLogo, linearMobileNumber, linearOtpLayout, progressBarLoder,
          relativeHeader, rootView_, tvAlert, tvNext, tvOtpHeader, tvOtpTimer, tvReceiveText,
          tvResend);
    }
    // Turns the numeric id into its resource name in package:type/entry form, so the message names
    // the absent view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
