/*
 * Holds typed references to the views of the activity_second_login layout, so callers avoid
 * repeated lookups. Both inflate overloads inflate the layout and then call bind. A caller may
 * also pass an already inflated root straight to bind. bind resolves each required child by ID and
 * throws on the first one it cannot find. The private constructor only stores what bind found, so
 * every field of a returned instance is non-null. getRoot returns the top-level RelativeLayout.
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

public final class ActivitySecondLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ImageView checkHideShow;

  @NonNull
  public final LinearLayout closeLoginScreen;

  @NonNull
  public final EditText edittext;

  @NonNull
  public final EditText etMobileNumber;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView imgEchelonLogo;

  @NonNull
  public final LinearLayout linearCapOne;

  @NonNull
  public final LinearLayout linearCaptcha;

  @NonNull
  public final LinearLayout linearLogo;

  @NonNull
  public final LinearLayout linearMobileNumber;

  @NonNull
  public final LinearLayout linearPassword;

  @NonNull
  public final LinearLayout mainlogindata;

  @NonNull
  public final ProgressBar progressBarLoder;

  /**
   * Typed as FooRecyclerView, so the view with ID recycler_login must be that class or a subclass.
   * Otherwise the implicit cast of findViewById's result in bind throws ClassCastException.
   */
  @NonNull
  public final FooRecyclerView recyclerLogin;

  @NonNull
  public final RelativeLayout relativeHeader;

  @NonNull
  public final RelativeLayout relativeMore;

  /**
   * Not found by ID: bind assigns the passed root itself, so this always equals getRoot().
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ScrollView scrollMain;

  @NonNull
  public final TextView textNotMe;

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
  public final TextView tvLoginHeader;

  @NonNull
  public final TextView tvMoreText;

  /**
   * Typed as RelativeLayout rather than TextView. bind only succeeds if the view with ID
   * tv_resendCaptcha is a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout tvResendCaptcha;

  /**
   * Called only from bind, which has already rejected every null. The constructor therefore stores
   * the references without checking them.
   */
  private ActivitySecondLoginBinding(@NonNull RelativeLayout rootView_,
      @NonNull ImageView checkHideShow, @NonNull LinearLayout closeLoginScreen,
      @NonNull EditText edittext, @NonNull EditText etMobileNumber, @NonNull EditText etPassword,
      @NonNull ImageView imgEchelonLogo, @NonNull LinearLayout linearCapOne,
      @NonNull LinearLayout linearCaptcha, @NonNull LinearLayout linearLogo,
      @NonNull LinearLayout linearMobileNumber, @NonNull LinearLayout linearPassword,
      @NonNull LinearLayout mainlogindata, @NonNull ProgressBar progressBarLoder,
      @NonNull FooRecyclerView recyclerLogin, @NonNull RelativeLayout relativeHeader,
      @NonNull RelativeLayout relativeMore, @NonNull RelativeLayout rootView,
      @NonNull ScrollView scrollMain, @NonNull TextView textNotMe, @NonNull TextView textview,
      @NonNull TextView tvAlert, @NonNull TextView tvCheck, @NonNull TextView tvForgotPassword,
      @NonNull TextView tvLogin, @NonNull TextView tvLoginHeader, @NonNull TextView tvMoreText,
      @NonNull RelativeLayout tvResendCaptcha) {
    this.rootView_ = rootView_;
    this.checkHideShow = checkHideShow;
    this.closeLoginScreen = closeLoginScreen;
    this.edittext = edittext;
    this.etMobileNumber = etMobileNumber;
    this.etPassword = etPassword;
    this.imgEchelonLogo = imgEchelonLogo;
    this.linearCapOne = linearCapOne;
    this.linearCaptcha = linearCaptcha;
    this.linearLogo = linearLogo;
    this.linearMobileNumber = linearMobileNumber;
    this.linearPassword = linearPassword;
    this.mainlogindata = mainlogindata;
    this.progressBarLoder = progressBarLoder;
    this.recyclerLogin = recyclerLogin;
    this.relativeHeader = relativeHeader;
    this.relativeMore = relativeMore;
    this.rootView = rootView;
    this.scrollMain = scrollMain;
    this.textNotMe = textNotMe;
    this.textview = textview;
    this.tvAlert = tvAlert;
    this.tvCheck = tvCheck;
    this.tvForgotPassword = tvForgotPassword;
    this.tvLogin = tvLogin;
    this.tvLoginHeader = tvLoginHeader;
    this.tvMoreText = tvMoreText;
    this.tvResendCaptcha = tvResendCaptcha;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivitySecondLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container until something
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecondLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout's own root
    // rather than parent. When a parent is given, it only supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_second_login, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    // With a null parent this line throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecondLoginBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID of the view that was not
    // found.
    int id;
    // Each failed lookup breaks to the throw after this block, and only the return inside it is
    // reached when every view exists. Only the first missing ID in lookup order is reported. For
    // example, if both et_password and tv_login are absent, the message names et_password.
    missingId: {
      id = R.id.check_hide_show;
      ImageView checkHideShow = rootView.findViewById(id);
      if (checkHideShow == null) {
        break missingId;
      }

      id = R.id.close_login_screen;
      LinearLayout closeLoginScreen = rootView.findViewById(id);
      if (closeLoginScreen == null) {
        break missingId;
      }

      id = R.id.edittext;
      EditText edittext = rootView.findViewById(id);
      if (edittext == null) {
        break missingId;
      }

      id = R.id.et_mobileNumber;
      EditText etMobileNumber = rootView.findViewById(id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.img_echelon_logo;
      ImageView imgEchelonLogo = rootView.findViewById(id);
      if (imgEchelonLogo == null) {
        break missingId;
      }

      id = R.id.linear_cap_one;
      LinearLayout linearCapOne = rootView.findViewById(id);
      if (linearCapOne == null) {
        break missingId;
      }

      id = R.id.linear_captcha;
      LinearLayout linearCaptcha = rootView.findViewById(id);
      if (linearCaptcha == null) {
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

      id = R.id.linear_password;
      LinearLayout linearPassword = rootView.findViewById(id);
      if (linearPassword == null) {
        break missingId;
      }

      id = R.id.mainlogindata;
      LinearLayout mainlogindata = rootView.findViewById(id);
      if (mainlogindata == null) {
        break missingId;
      }

      id = R.id.progressBarLoder;
      ProgressBar progressBarLoder = rootView.findViewById(id);
      if (progressBarLoder == null) {
        break missingId;
      }

      id = R.id.recycler_login;
      FooRecyclerView recyclerLogin = rootView.findViewById(id);
      if (recyclerLogin == null) {
        break missingId;
      }

      id = R.id.relative_header;
      RelativeLayout relativeHeader = rootView.findViewById(id);
      if (relativeHeader == null) {
        break missingId;
      }

      id = R.id.relative_more;
      RelativeLayout relativeMore = rootView.findViewById(id);
      if (relativeMore == null) {
        break missingId;
      }

      // The root is cast, not looked up. If the passed view is not a RelativeLayout, this throws
      // ClassCastException after the earlier lookups have succeeded.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.scroll_main;
      ScrollView scrollMain = rootView.findViewById(id);
      if (scrollMain == null) {
        break missingId;
      }

      id = R.id.text_not_me;
      TextView textNotMe = rootView.findViewById(id);
      if (textNotMe == null) {
        break missingId;
      }

      id = R.id.textview;
      TextView textview = rootView.findViewById(id);
      if (textview == null) {
        break missingId;
      }

      id = R.id.tv_alert;
      TextView tvAlert = rootView.findViewById(id);
      if (tvAlert == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = rootView.findViewById(id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_forgotPassword;
      TextView tvForgotPassword = rootView.findViewById(id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_login_header;
      TextView tvLoginHeader = rootView.findViewById(id);
      if (tvLoginHeader == null) {
        break missingId;
      }

      id = R.id.tv_moreText;
      TextView tvMoreText = rootView.findViewById(id);
      if (tvMoreText == null) {
        break missingId;
      }

      id = R.id.tv_resendCaptcha;
      RelativeLayout tvResendCaptcha = rootView.findViewById(id);
      if (tvResendCaptcha == null) {
        break missingId;
      }

      // The root is cast again for the private field, and the rootView_ local fills the public
      // rootView field. Both therefore hold the same object.
      return new ActivitySecondLoginBinding((RelativeLayout) rootView, checkHideShow,
          closeLoginScreen, edittext, etMobileNumber, etPassword, imgEchelonLogo, linearCapOne,
          linearCaptcha, linearLogo, linearMobileNumber, linearPassword, mainlogindata,
          progressBarLoder, recyclerLogin, relativeHeader, relativeMore, rootView_, scrollMain,
          textNotMe, textview, tvAlert, tvCheck, tvForgotPassword, tvLogin, tvLoginHeader,
          tvMoreText, tvResendCaptcha);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message, such
    // as com.PelmeLix.ZamitOne:id/tv_login.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
