/*
 * Binds the reset-password layout. inflate builds activity_reset_password_layout and hands its
 * root to bind, which finds each required view by id and throws a NullPointerException naming the
 * first one missing. The included header is found as a plain View and wrapped in its own
 * SigninheaderlayoutBinding, so its children are reached through resetPasswordHeader. The root
 * must be a RelativeLayout. It is stored twice: as the private rootView_ behind getRoot and as the
 * public rootView field.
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
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityResetPasswordLayoutBinding implements ViewBinding {
  /**
   * Named with an underscore because the public rootView field below takes the plain name; bind
   * stores the same root object in both.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final TextInputLayout inputtextlayout;

  @NonNull
  public final LinearLayout linearMobileNumber;

  @NonNull
  public final ImageView passwordImagecircle;

  @NonNull
  public final TextView passwordrestrictiontext;

  @NonNull
  public final ProgressBar progressBarLoder;

  /**
   * A nested binding for the included header rather than a plain View, so its children are reached
   * through resetPasswordHeader followed by the header binding's own fields.
   */
  @NonNull
  public final SigninheaderlayoutBinding resetPasswordHeader;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvAlert;

  @NonNull
  public final TextView tvNext;

  /**
   * bind passes the same RelativeLayout as both the first and the tenth argument, for rootView_
   * and rootView.
   */
  private ActivityResetPasswordLayoutBinding(@NonNull RelativeLayout rootView_,
      @NonNull EditText etConfirmPassword, @NonNull EditText etNewPassword,
      @NonNull TextInputLayout inputtextlayout, @NonNull LinearLayout linearMobileNumber,
      @NonNull ImageView passwordImagecircle, @NonNull TextView passwordrestrictiontext,
      @NonNull ProgressBar progressBarLoder, @NonNull SigninheaderlayoutBinding resetPasswordHeader,
      @NonNull RelativeLayout rootView, @NonNull TextView tvAlert, @NonNull TextView tvNext) {
    this.rootView_ = rootView_;
    this.etConfirmPassword = etConfirmPassword;
    this.etNewPassword = etNewPassword;
    this.inputtextlayout = inputtextlayout;
    this.linearMobileNumber = linearMobileNumber;
    this.passwordImagecircle = passwordImagecircle;
    this.passwordrestrictiontext = passwordrestrictiontext;
    this.progressBarLoder = progressBarLoder;
    this.resetPasswordHeader = resetPasswordHeader;
    this.rootView = rootView;
    this.tvAlert = tvAlert;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityResetPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params, and attaching happens through addView. That call throws
    // a NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_reset_password_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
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

      id = R.id.resetPasswordHeader;
      // The included view is found as a plain View and then handed to
      // SigninheaderlayoutBinding.bind, which runs its own lookups. A view missing inside the
      // header fails there, before tv_alert and tv_next are checked.
      View resetPasswordHeader = rootView.findViewById(id);
      if (resetPasswordHeader == null) {
        break missingId;
      }
      SigninheaderlayoutBinding binding_resetPasswordHeader = SigninheaderlayoutBinding.bind(resetPasswordHeader);

      // Unchecked cast of the root: a root of another type throws ClassCastException rather than
      // the missing-view error.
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

      // (RelativeLayout) rootView and rootView_ are one object, so getRoot and the public rootView
      // field return the same layout.
      return new ActivityResetPasswordLayoutBinding((RelativeLayout) rootView, etConfirmPassword,
          etNewPassword, inputtextlayout, linearMobileNumber, passwordImagecircle,
          passwordrestrictiontext, progressBarLoder, binding_resetPasswordHeader, rootView_,
          tvAlert, tvNext);
    }
    // getResourceName yields the package:type/entry form of the failing id, e.g.
    // "com.PelmeLix.ZamitOne:id/tv_next".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id is the lookup that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
