/*
 * Gives typed access to the views of the activity_forgot_password layout, including its two
 * password EditTexts. Both inflate overloads delegate to bind. bind resolves each child by id and
 * either builds the object through the private constructor or throws, naming the first id it could
 * not find. The instance only stores references; all fields are final, and the root is exposed
 * both by getRoot and by the public rootView field.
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

public final class ActivityForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final LinearLayout closeOtpScreen;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final ImageView imgEchelonLogo;

  @NonNull
  public final LinearLayout linearLogo;

  @NonNull
  public final LinearLayout linearMobileNumber;

  @NonNull
  public final ImageView passwordImagecircle;

  @NonNull
  public final TextView passwordrestrictiontext;

  @NonNull
  public final ProgressBar progressBarLoder;

  @NonNull
  public final RelativeLayout relativeHeader;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvAlert;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvOtpHeader;

  /**
   * Private, so instances come only from bind. The argument order must match the call in bind:
   * several neighbouring parameters share a type, such as the two EditTexts, and a swap would
   * still compile but bind the wrong view.
   */
  private ActivityForgotPasswordBinding(@NonNull RelativeLayout rootView_,
      @NonNull LinearLayout closeOtpScreen, @NonNull EditText etConfirmPassword,
      @NonNull EditText etNewPassword, @NonNull ImageView imgEchelonLogo,
      @NonNull LinearLayout linearLogo, @NonNull LinearLayout linearMobileNumber,
      @NonNull ImageView passwordImagecircle, @NonNull TextView passwordrestrictiontext,
      @NonNull ProgressBar progressBarLoder, @NonNull RelativeLayout relativeHeader,
      @NonNull RelativeLayout rootView, @NonNull TextView tvAlert, @NonNull TextView tvNext,
      @NonNull TextView tvOtpHeader) {
    this.rootView_ = rootView_;
    this.closeOtpScreen = closeOtpScreen;
    this.etConfirmPassword = etConfirmPassword;
    this.etNewPassword = etNewPassword;
    this.imgEchelonLogo = imgEchelonLogo;
    this.linearLogo = linearLogo;
    this.linearMobileNumber = linearMobileNumber;
    this.passwordImagecircle = passwordImagecircle;
    this.passwordrestrictiontext = passwordrestrictiontext;
    this.progressBarLoder = progressBarLoder;
    this.relativeHeader = relativeHeader;
    this.rootView = rootView;
    this.tvAlert = tvAlert;
    this.tvNext = tvNext;
    this.tvOtpHeader = tvOtpHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience overload: no parent and no attach, so the returned root has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is the layout root, not the parent. The parent, when
    // present, is still used to build the root's layout params before the optional addView below.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, since addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // Updated before every findViewById, so a break leaves it holding exactly the id that failed.
    int id;
    // Reaching the end of this block means a lookup returned null. Lookups are checked in the
    // listed order, so if both password fields are absent, only et_ConfirmPassword is named.
    missingId: {
      id = R.id.close_otp_screen;
      LinearLayout closeOtpScreen = rootView.findViewById(id);
      if (closeOtpScreen == null) {
        break missingId;
      }

      id = R.id.et_ConfirmPassword;
      EditText etConfirmPassword = rootView.findViewById(id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.et_NewPassword;
      EditText etNewPassword = rootView.findViewById(id);
      if (etNewPassword == null) {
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

      id = R.id.password_imagecircle;
      ImageView passwordImagecircle = rootView.findViewById(id);
      if (passwordImagecircle == null) {
        break missingId;
      }

      id = R.id.passwordrestrictiontext;
      TextView passwordrestrictiontext = rootView.findViewById(id);
      if (passwordrestrictiontext == null) {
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

      // Throws ClassCastException when the root is not a RelativeLayout. An absent view among the
      // lookups above it is reported first.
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

      return new ActivityForgotPasswordBinding(rootView_, closeOtpScreen,
          etConfirmPassword, etNewPassword, imgEchelonLogo, linearLogo, linearMobileNumber,
          passwordImagecircle, passwordrestrictiontext, progressBarLoder, relativeHeader, rootView_,
          tvAlert, tvNext, tvOtpHeader);
    }
    // getResourceName maps the failing id to its package:type/entry name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
