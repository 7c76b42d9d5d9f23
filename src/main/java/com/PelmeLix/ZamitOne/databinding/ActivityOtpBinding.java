/*
 * Gives typed references to the views of the activity_otp layout, whose root is a RelativeLayout.
 * The inflate methods build the tree and pass it to bind, which checks each required id in a fixed
 * order and builds the object only when all are present, throwing with the first missing id
 * otherwise. The root is held twice: the private rootView_ backing getRoot and the public rootView
 * field are the same object.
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
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class ActivityOtpBinding implements ViewBinding {
  /**
   * Kept apart by name from the public rootView field, though bind sets both from the same view.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final LinearLayout closeOtpScreen;

  @NonNull
  public final EditText etOtpText;

  @NonNull
  public final ImageView imgEchelonLogo;

  @NonNull
  public final LinearLayout linearLogo;

  @NonNull
  public final LinearLayout linearOtpLayout;

  @NonNull
  public final LinearLayout linearThird;

  @NonNull
  public final ProgressBar progressBarLoder;

  @NonNull
  public final RelativeLayout relativeHeader;

  /**
   * Not found by id: bind fills it by casting the root view, so it is identical to what getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ScrollView scrollView1;

  @NonNull
  public final TextView tvAlert;

  @NonNull
  public final TextView tvOtpHeader;

  @NonNull
  public final TextView tvOtpTimer;

  @NonNull
  public final TextView tvReceiveText;

  @NonNull
  public final TextView tvResend;

  @NonNull
  public final TextView tvVerify;

  /**
   * Private so instances come only from bind; the first and tenth arguments are both the root,
   * once for getRoot and once for the public field.
   */
  private ActivityOtpBinding(@NonNull RelativeLayout rootView_,
      @NonNull LinearLayout closeOtpScreen, @NonNull EditText etOtpText,
      @NonNull ImageView imgEchelonLogo, @NonNull LinearLayout linearLogo,
      @NonNull LinearLayout linearOtpLayout, @NonNull LinearLayout linearThird,
      @NonNull ProgressBar progressBarLoder, @NonNull RelativeLayout relativeHeader,
      @NonNull RelativeLayout rootView, @NonNull ScrollView scrollView1, @NonNull TextView tvAlert,
      @NonNull TextView tvOtpHeader, @NonNull TextView tvOtpTimer,
      @NonNull TextView tvReceiveText, @NonNull TextView tvResend, @NonNull TextView tvVerify) {
    this.rootView_ = rootView_;
    this.closeOtpScreen = closeOtpScreen;
    this.etOtpText = etOtpText;
    this.imgEchelonLogo = imgEchelonLogo;
    this.linearLogo = linearLogo;
    this.linearOtpLayout = linearOtpLayout;
    this.linearThird = linearThird;
    this.progressBarLoder = progressBarLoder;
    this.relativeHeader = relativeHeader;
    this.rootView = rootView;
    this.scrollView1 = scrollView1;
    this.tvAlert = tvAlert;
    this.tvOtpHeader = tvOtpHeader;
    this.tvOtpTimer = tvOtpTimer;
    this.tvReceiveText = tvReceiveText;
    this.tvResend = tvResend;
    this.tvVerify = tvVerify;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's own root, which bind
    // then casts; attaching happens by hand below, and a non-null parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_otp, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtpBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each check reassigns id first, so if for example close_otp_screen is found but et_otpText is
    // not, the exception after the block names et_otpText.
    missingId: {
      id = R.id.close_otp_screen;
      LinearLayout closeOtpScreen = rootView.findViewById(id);
      if (closeOtpScreen == null) {
        break missingId;
      }

      id = R.id.et_otpText;
      // findViewById's type is inferred from the variable, so a view with this id that is not an
      // EditText throws ClassCastException rather than failing the null check.
      EditText etOtpText = rootView.findViewById(id);
      if (etOtpText == null) {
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

      id = R.id.linear_otpLayout;
      LinearLayout linearOtpLayout = rootView.findViewById(id);
      if (linearOtpLayout == null) {
        break missingId;
      }

      id = R.id.linear_third;
      LinearLayout linearThird = rootView.findViewById(id);
      if (linearThird == null) {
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

      // No lookup or null check: the root itself becomes the public rootView field, and this cast,
      // placed between lookups, throws ClassCastException before scrollView1 and the later ids are
      // checked if the root is not a RelativeLayout.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.scrollView1;
      ScrollView scrollView1 = rootView.findViewById(id);
      if (scrollView1 == null) {
        break missingId;
      }

      id = R.id.tv_alert;
      TextView tvAlert = rootView.findViewById(id);
      if (tvAlert == null) {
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

      id = R.id.tv_verify;
      TextView tvVerify = rootView.findViewById(id);
      if (tvVerify == null) {
        break missingId;
      }

      // The cast root fills rootView_ while rootLayout fills the public rootView, so both fields
      // end up referring to the same object.
      return new ActivityOtpBinding((RelativeLayout) rootView, closeOtpScreen, etOtpText,
          imgEchelonLogo, linearLogo, linearOtpLayout, linearThird, progressBarLoder,
          relativeHeader, rootLayout, scrollView1, tvAlert, tvOtpHeader, tvOtpTimer, tvReceiveText,
          tvResend, tvVerify);
    }
    // Reached only by a break; getResourceName turns the numeric id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
