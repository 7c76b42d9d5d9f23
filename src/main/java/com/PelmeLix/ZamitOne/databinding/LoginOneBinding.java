/*
 * Binds the login_one layout, a RelativeLayout root, to one final public field per child view:
 * three EditTexts, a FooRecyclerView, a ProgressBar, a ScrollView, a TextInputLayout, several
 * container layouts and many TextViews. Both inflate overloads inflate the layout without
 * attaching it and pass the root to bind. bind looks up 25 children in a fixed order and stops at
 * the first one that is absent. The root is held twice, privately for getRoot and again in the
 * public rootView field, so both refer to the same RelativeLayout.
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

import com.PelmeLix.ZamitOne.App.FooRecyclerView;
import com.PelmeLix.ZamitOne.R;
import com.google.android.material.textfield.TextInputLayout;

public final class LoginOneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ImageView checkHideShow;

  @NonNull
  public final EditText edittext;

  @NonNull
  public final EditText etMobileNumber;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView imageAppRej;

  @NonNull
  public final LinearLayout linearCapOne;

  @NonNull
  public final LinearLayout linearCaptcha;

  @NonNull
  public final LinearLayout linearMobileNumber;

  @NonNull
  public final LinearLayout linearPassValidation;

  @NonNull
  public final LinearLayout linearPassword;

  @NonNull
  public final LinearLayout mainlogindata;

  @NonNull
  public final ProgressBar progressBarLoder;

  @NonNull
  public final FooRecyclerView recyclerLogin;

  @NonNull
  public final RelativeLayout relativeMore;

  /**
   * This field is not looked up by ID: bind fills it with the root view itself, so changes made
   * through it apply to the whole layout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ScrollView scrollMain;

  @NonNull
  public final TextView textNotMe;

  @NonNull
  public final TextInputLayout textinputlayoutPass;

  @NonNull
  public final TextView textview;

  @NonNull
  public final TextView tvAlert;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvMoreText;

  /**
   * Typed as RelativeLayout to match the cast in bind, so only RelativeLayout and View members are
   * available on it.
   */
  @NonNull
  public final RelativeLayout tvResendCaptcha;

  @NonNull
  public final TextView tvWaiting;

  /**
   * Takes the root twice, as rootView_ for getRoot and as rootView for the public field. The
   * constructor is private, so instances come only from bind.
   */
  private LoginOneBinding(@NonNull RelativeLayout rootView_, @NonNull ImageView checkHideShow,
      @NonNull EditText edittext, @NonNull EditText etMobileNumber, @NonNull EditText etPassword,
      @NonNull ImageView imageAppRej, @NonNull LinearLayout linearCapOne,
      @NonNull LinearLayout linearCaptcha, @NonNull LinearLayout linearMobileNumber,
      @NonNull LinearLayout linearPassValidation, @NonNull LinearLayout linearPassword,
      @NonNull LinearLayout mainlogindata, @NonNull ProgressBar progressBarLoder,
      @NonNull FooRecyclerView recyclerLogin, @NonNull RelativeLayout relativeMore,
      @NonNull RelativeLayout rootView, @NonNull ScrollView scrollMain,
      @NonNull TextView textNotMe, @NonNull TextInputLayout textinputlayoutPass,
      @NonNull TextView textview, @NonNull TextView tvAlert, @NonNull TextView tvCheck,
      @NonNull TextView tvForgotPassword, @NonNull TextView tvLogin, @NonNull TextView tvMoreText,
      @NonNull RelativeLayout tvResendCaptcha, @NonNull TextView tvWaiting) {
    this.rootView_ = rootView_;
    this.checkHideShow = checkHideShow;
    this.edittext = edittext;
    this.etMobileNumber = etMobileNumber;
    this.etPassword = etPassword;
    this.imageAppRej = imageAppRej;
    this.linearCapOne = linearCapOne;
    this.linearCaptcha = linearCaptcha;
    this.linearMobileNumber = linearMobileNumber;
    this.linearPassValidation = linearPassValidation;
    this.linearPassword = linearPassword;
    this.mainlogindata = mainlogindata;
    this.progressBarLoder = progressBarLoder;
    this.recyclerLogin = recyclerLogin;
    this.relativeMore = relativeMore;
    this.rootView = rootView;
    this.scrollMain = scrollMain;
    this.textNotMe = textNotMe;
    this.textinputlayoutPass = textinputlayoutPass;
    this.textview = textview;
    this.tvAlert = tvAlert;
    this.tvCheck = tvCheck;
    this.tvForgotPassword = tvForgotPassword;
    this.tvLogin = tvLogin;
    this.tvMoreText = tvMoreText;
    this.tvResendCaptcha = tvResendCaptcha;
    this.tvWaiting = tvWaiting;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static LoginOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching gives the root proper layout params while
    // returning the root itself rather than the parent.
    View root = inflater.inflate(R.layout.login_one, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginOneBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID in id first, so breaking out of this labeled block leaves id
    // naming the view that failed. For example, if et_password is absent, check_hide_show,
    // edittext and et_mobileNumber are found, id is left as R.id.et_password, and the exception
    // message names that resource.
    missingId: {
      id = R.id.check_hide_show;
      ImageView checkHideShow = (ImageView) rootView.findViewById(id);
      if (checkHideShow == null) {
        break missingId;
      }

      id = R.id.edittext;
      EditText edittext = (EditText) rootView.findViewById(id);
      if (edittext == null) {
        break missingId;
      }

      id = R.id.et_mobileNumber;
      EditText etMobileNumber = (EditText) rootView.findViewById(id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = (EditText) rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.image_app_rej;
      ImageView imageAppRej = (ImageView) rootView.findViewById(id);
      if (imageAppRej == null) {
        break missingId;
      }

      id = R.id.linear_cap_one;
      LinearLayout linearCapOne = (LinearLayout) rootView.findViewById(id);
      if (linearCapOne == null) {
        break missingId;
      }

      id = R.id.linear_captcha;
      LinearLayout linearCaptcha = (LinearLayout) rootView.findViewById(id);
      if (linearCaptcha == null) {
        break missingId;
      }

      id = R.id.linear_mobileNumber;
      LinearLayout linearMobileNumber = (LinearLayout) rootView.findViewById(id);
      if (linearMobileNumber == null) {
        break missingId;
      }

      id = R.id.linear_pass_validation;
      LinearLayout linearPassValidation = (LinearLayout) rootView.findViewById(id);
      if (linearPassValidation == null) {
        break missingId;
      }

      id = R.id.linear_password;
      LinearLayout linearPassword = (LinearLayout) rootView.findViewById(id);
      if (linearPassword == null) {
        break missingId;
      }

      id = R.id.mainlogindata;
      LinearLayout mainlogindata = (LinearLayout) rootView.findViewById(id);
      if (mainlogindata == null) {
        break missingId;
      }

      id = R.id.progressBarLoder;
      ProgressBar progressBarLoder = (ProgressBar) rootView.findViewById(id);
      if (progressBarLoder == null) {
        break missingId;
      }

      id = R.id.recycler_login;
      // The view under recycler_login must be a FooRecyclerView; a view of any other class throws
      // ClassCastException instead of the missing-view exception.
      FooRecyclerView recyclerLogin = (FooRecyclerView) rootView.findViewById(id);
      if (recyclerLogin == null) {
        break missingId;
      }

      id = R.id.relative_more;
      RelativeLayout relativeMore = (RelativeLayout) rootView.findViewById(id);
      if (relativeMore == null) {
        break missingId;
      }

      // The root is cast here, between the relative_more and scroll_main lookups. A root that is
      // not a RelativeLayout throws ClassCastException only after the first 14 lookups succeed,
      // and a missing view among those 14 is reported first.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.scroll_main;
      ScrollView scrollMain = (ScrollView) rootView.findViewById(id);
      if (scrollMain == null) {
        break missingId;
      }

      id = R.id.text_not_me;
      TextView textNotMe = (TextView) rootView.findViewById(id);
      if (textNotMe == null) {
        break missingId;
      }

      id = R.id.textinputlayout_pass;
      // The cast requires the Material TextInputLayout class, or a subclass of it, under this ID.
      TextInputLayout textinputlayoutPass = (TextInputLayout) rootView.findViewById(id);
      if (textinputlayoutPass == null) {
        break missingId;
      }

      id = R.id.textview;
      TextView textview = (TextView) rootView.findViewById(id);
      if (textview == null) {
        break missingId;
      }

      id = R.id.tv_alert;
      TextView tvAlert = (TextView) rootView.findViewById(id);
      if (tvAlert == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = (TextView) rootView.findViewById(id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_forgotPassword;
      TextView tvForgotPassword = (TextView) rootView.findViewById(id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = (TextView) rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_moreText;
      TextView tvMoreText = (TextView) rootView.findViewById(id);
      if (tvMoreText == null) {
        break missingId;
      }

      id = R.id.tv_resendCaptcha;
      // tv_resendCaptcha is cast to RelativeLayout, so the layout must declare a RelativeLayout,
      // or a subclass of it, under this ID.
      RelativeLayout tvResendCaptcha = (RelativeLayout) rootView.findViewById(id);
      if (tvResendCaptcha == null) {
        break missingId;
      }

      id = R.id.tv_waiting;
      TextView tvWaiting = (TextView) rootView.findViewById(id);
      if (tvWaiting == null) {
        break missingId;
      }

      // rootView_ is passed as both the first and the sixteenth argument, which makes getRoot()
      // and the rootView field return the same object.
      return new LoginOneBinding(rootView_, checkHideShow, edittext, etMobileNumber, etPassword,
          imageAppRej, linearCapOne, linearCaptcha, linearMobileNumber, linearPassValidation,
          linearPassword, mainlogindata, progressBarLoder, recyclerLogin, relativeMore, rootView_,
          scrollMain, textNotMe, textinputlayoutPass, textview, tvAlert, tvCheck, tvForgotPassword,
          tvLogin, tvMoreText, tvResendCaptcha, tvWaiting);
    }
    // getResourceName converts the numeric ID in id into its resource name for the message; this
    // line is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
