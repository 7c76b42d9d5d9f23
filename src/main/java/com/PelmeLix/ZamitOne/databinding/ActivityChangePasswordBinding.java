/*
 * Holds typed references to the views of the change-password layout so callers avoid repeated
 * lookups. Both inflate overloads build the layout and hand its root to bind. bind looks up eight
 * required child views by id in a fixed order and returns a binding only when all of them are
 * found. The first missing id stops the search and is reported in a NullPointerException, so a
 * returned binding never holds a null field. The root must be a LinearLayout because bind casts
 * it, and getRoot returns that same object.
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

public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout activitySplash;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final EditText etOldPassword;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageView passwordImagecircle;

  @NonNull
  public final TextView passwordrestrictiontext;

  @NonNull
  public final TextView tvFinish;

  /**
   * Private so that instances come only from bind, after every argument has been checked non-null.
   */
  private ActivityChangePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout activitySplash, @NonNull EditText etConfirmPassword,
      @NonNull EditText etNewPassword, @NonNull EditText etOldPassword,
      @NonNull ImageView logoImage, @NonNull ImageView passwordImagecircle,
      @NonNull TextView passwordrestrictiontext, @NonNull TextView tvFinish) {
    this.rootView = rootView;
    this.activitySplash = activitySplash;
    this.etConfirmPassword = etConfirmPassword;
    this.etNewPassword = etNewPassword;
    this.etOldPassword = etOldPassword;
    this.logoImage = logoImage;
    this.passwordImagecircle = passwordImagecircle;
    this.passwordrestrictiontext = passwordrestrictiontext;
    this.tvFinish = tvFinish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the layout is built detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment forced off so the parent only supplies layout params; attaching
    // happens below by hand, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.activity_splash;
      RelativeLayout activitySplash = rootView.findViewById(id);
      if (activitySplash == null) {
        break missingId;
      }

      id = R.id.et_confirm_password;
      EditText etConfirmPassword = rootView.findViewById(id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.et_new_password;
      EditText etNewPassword = rootView.findViewById(id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.et_oldPassword;
      EditText etOldPassword = rootView.findViewById(id);
      if (etOldPassword == null) {
        break missingId;
      }

      id = R.id.logo_image;
      ImageView logoImage = rootView.findViewById(id);
      if (logoImage == null) {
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

      id = R.id.tv_finish;
      TextView tvFinish = rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ActivityChangePasswordBinding((LinearLayout) rootView, activitySplash,
          etConfirmPassword, etNewPassword, etOldPassword, logoImage, passwordImagecircle,
          passwordrestrictiontext, tvFinish);
    }
    // Turns the numeric id into its full resource name so the message names the view, for example
    // com.PelmeLix.ZamitOne:id/tv_finish when tv_finish is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
