/*
 * Holds typed references to the views of the activity_login_signup layout, so callers do not have
 * to look them up one by one. Either inflate overload builds the view tree and passes its root to
 * bind. Callers can also call bind directly on a tree they have already inflated. bind looks up 23
 * child views by id, uses the root itself as mainloginlayout, and hands everything to the private
 * constructor in one positional call. A binding is only ever created complete: if any id is
 * absent, bind throws instead of returning a partly filled object.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.CustomEditText;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.common.SignInButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * A view binding for the {@link R.layout#activity_login_signup} layout resource.
 */
@SuppressWarnings("unused")
public final class ActivityLoginSignupBinding implements ViewBinding {
  /**
   * The same object as mainloginlayout, because bind passes the cast root view for both
   * constructor parameters.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView clearText;

  @NonNull
  public final FrameLayout facebooklogin;

  @NonNull
  public final ImageView fb;

  @NonNull
  public final TextView googleIcon;

  @NonNull
  public final FrameLayout googlelogin;

  @NonNull
  public final ImageView imageAppRej;

  @NonNull
  public final ImageView imgEchelonLogo;

  /**
   * The project's own edit text type, so the layout's input_email element must be that class for
   * the lookup in bind to return it typed.
   */
  @NonNull
  public final CustomEditText inputEmail;

  /**
   * A Material Components text field container, resolved like any other child view in bind.
   */
  @NonNull
  public final TextInputLayout inputtextlayout;

  @NonNull
  public final FrameLayout instagramlogin;

  @NonNull
  public final LinearLayout layoutSocialLogin;

  @NonNull
  public final LinearLayout linearEmailValidation;

  @NonNull
  public final LinearLayout linearLogo;

  /**
   * The Facebook SDK login button type. The layout must use that widget under login_button_fb, or
   * the typed lookup in bind will not match.
   */
  @NonNull
  public final LoginButton loginButtonFb;

  /**
   * The outermost View in the layout.
   */
  @NonNull
  public final RelativeLayout mainloginlayout;

  @NonNull
  public final ProgressBar progressBarLoder;

  /**
   * The Google Play services sign-in button, held here only as a resolved view reference.
   */
  @NonNull
  public final SignInButton signInButton;

  @NonNull
  public final TextView tvConnectSocial;

  @NonNull
  public final ImageView tvInstaLogin;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTextLoginSignup;

  @NonNull
  public final TextView tvWaiting;

  @NonNull
  public final TextView twitterIcon;

  @NonNull
  public final FrameLayout twitterlogin;

  /**
   * Parameters are positional and follow the field order, with the root first and mainloginlayout
   * sixteenth. A view added to the layout therefore needs a matching field, parameter, assignment
   * and argument in bind, all in the same position.
   */
  private ActivityLoginSignupBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView clearText, @NonNull FrameLayout facebooklogin, @NonNull ImageView fb,
      @NonNull TextView googleIcon, @NonNull FrameLayout googlelogin,
      @NonNull ImageView imageAppRej, @NonNull ImageView imgEchelonLogo,
      @NonNull CustomEditText inputEmail, @NonNull TextInputLayout inputtextlayout,
      @NonNull FrameLayout instagramlogin, @NonNull LinearLayout layoutSocialLogin,
      @NonNull LinearLayout linearEmailValidation, @NonNull LinearLayout linearLogo,
      @NonNull LoginButton loginButtonFb, @NonNull RelativeLayout mainloginlayout,
      @NonNull ProgressBar progressBarLoder, @NonNull SignInButton signInButton,
      @NonNull TextView tvConnectSocial, @NonNull ImageView tvInstaLogin, @NonNull TextView tvNext,
      @NonNull TextView tvTextLoginSignup, @NonNull TextView tvWaiting,
      @NonNull TextView twitterIcon, @NonNull FrameLayout twitterlogin) {
    // Only getRoot reads this field. Every other view is exposed through its public final field.
    this.rootView = rootView;
    this.clearText = clearText;
    this.facebooklogin = facebooklogin;
    this.fb = fb;
    this.googleIcon = googleIcon;
    this.googlelogin = googlelogin;
    this.imageAppRej = imageAppRej;
    this.imgEchelonLogo = imgEchelonLogo;
    this.inputEmail = inputEmail;
    this.inputtextlayout = inputtextlayout;
    this.instagramlogin = instagramlogin;
    this.layoutSocialLogin = layoutSocialLogin;
    this.linearEmailValidation = linearEmailValidation;
    this.linearLogo = linearLogo;
    this.loginButtonFb = loginButtonFb;
    this.mainloginlayout = mainloginlayout;
    this.progressBarLoder = progressBarLoder;
    this.signInButton = signInButton;
    this.tvConnectSocial = tvConnectSocial;
    this.tvInstaLogin = tvInstaLogin;
    this.tvNext = tvNext;
    this.tvTextLoginSignup = tvTextLoginSignup;
    this.tvWaiting = tvWaiting;
    this.twitterIcon = twitterIcon;
    this.twitterlogin = twitterlogin;
  }

  /**
   * Returns the top view of the inflated layout. An activity passes this to setContentView, and a
   * fragment returns it from onCreateView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of the layout and binds its fields.
   *
   * @param inflater The LayoutInflater used to inflate the View.
   * @return A new instance of the fields bound to views.
   */
  @NonNull
  public static ActivityLoginSignupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the layout's root gets no layout params from a container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of the layout and binds its fields.
   *
   * @param inflater The LayoutInflater used to inflate the View.
   * @param root The root View. The new View is going to be added to this object unless
   *     {@code attachToRoot} is {@code false}.
   * @param attachToRoot Whether the inflated View should be attached to the root.
   * @return A new instance of the fields bound to views.
   */
  @NonNull
  public static ActivityLoginSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflating with attachToRoot false makes the call return the layout's own root rather than
    // the parent. bind needs that root, because it casts it and searches beneath it.
    View rootView = inflater.inflate(R.layout.activity_login_signup, root, false);
    if (attachToRoot) {
      // When attachToRoot is true, root must be non-null, since addView is called on it directly.
      root.addView(rootView);
    }
    // The view is attached before binding, so if bind then throws for a missing id, the view is
    // already in the parent.
    return bind(rootView);
  }

  /**
   * Binds the provided View to a new instance of this class.
   *
   * @param view The View to bind.
   * @return A binding instance.
   * @throws java.lang.NullPointerException if {@code view} is null.
   */
  @NonNull
  public static ActivityLoginSignupBinding bind(@NonNull View view) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Lookups run in field order and stop at the first missing view. For example, if both
    // clear_text and tv_next are absent, only clear_text is reported and tv_next is never checked.
    missingId: {
      id = R.id.clear_text;
      ImageView clearText = view.findViewById(R.id.clear_text);
      if (clearText == null) {
        break missingId;
      }

      id = R.id.facebooklogin;
      FrameLayout facebooklogin = view.findViewById(R.id.facebooklogin);
      if (facebooklogin == null) {
        break missingId;
      }

      id = R.id.fb;
      ImageView fb = view.findViewById(R.id.fb);
      if (fb == null) {
        break missingId;
      }

      id = R.id.googleIcon;
      TextView googleIcon = view.findViewById(R.id.googleIcon);
      if (googleIcon == null) {
        break missingId;
      }

      id = R.id.googlelogin;
      FrameLayout googlelogin = view.findViewById(R.id.googlelogin);
      if (googlelogin == null) {
        break missingId;
      }

      id = R.id.image_app_rej;
      ImageView imageAppRej = view.findViewById(R.id.image_app_rej);
      if (imageAppRej == null) {
        break missingId;
      }

      id = R.id.img_echelon_logo;
      ImageView imgEchelonLogo = view.findViewById(R.id.img_echelon_logo);
      if (imgEchelonLogo == null) {
        break missingId;
      }

      id = R.id.input_email;
      // The assignment compiles for any View subtype, because findViewById is generic. The type is
      // only checked when the view is used, so a layout element of another class fails here with a
      // ClassCastException, not a null.
      CustomEditText inputEmail = view.findViewById(R.id.input_email);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.id.inputtextlayout;
      TextInputLayout inputtextlayout = view.findViewById(R.id.inputtextlayout);
      if (inputtextlayout == null) {
        break missingId;
      }

      id = R.id.instagramlogin;
      FrameLayout instagramlogin = view.findViewById(R.id.instagramlogin);
      if (instagramlogin == null) {
        break missingId;
      }

      id = R.id.layout_social_login;
      LinearLayout layoutSocialLogin = view.findViewById(R.id.layout_social_login);
      if (layoutSocialLogin == null) {
        break missingId;
      }

      id = R.id.linear_email_validation;
      LinearLayout linearEmailValidation = view.findViewById(R.id.linear_email_validation);
      if (linearEmailValidation == null) {
        break missingId;
      }

      id = R.id.linear_logo;
      LinearLayout linearLogo = view.findViewById(R.id.linear_logo);
      if (linearLogo == null) {
        break missingId;
      }

      id = R.id.login_button_fb;
      LoginButton loginButtonFb = view.findViewById(R.id.login_button_fb);
      if (loginButtonFb == null) {
        break missingId;
      }

      // There is no id lookup or null check here: the root view is taken as the outer
      // RelativeLayout. If the layout's root is another type, this cast throws a
      // ClassCastException.
      RelativeLayout mainloginlayout = (RelativeLayout) view;

      id = R.id.progressBarLoder;
      ProgressBar progressBarLoder = view.findViewById(R.id.progressBarLoder);
      if (progressBarLoder == null) {
        break missingId;
      }

      id = R.id.sign_in_button;
      SignInButton signInButton = view.findViewById(R.id.sign_in_button);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.tv_connect_social;
      TextView tvConnectSocial = view.findViewById(R.id.tv_connect_social);
      if (tvConnectSocial == null) {
        break missingId;
      }

      id = R.id.tv_insta_login;
      ImageView tvInstaLogin = view.findViewById(R.id.tv_insta_login);
      if (tvInstaLogin == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = view.findViewById(R.id.tv_next);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_text_loginSignup;
      TextView tvTextLoginSignup = view.findViewById(R.id.tv_text_loginSignup);
      if (tvTextLoginSignup == null) {
        break missingId;
      }

      id = R.id.tv_waiting;
      TextView tvWaiting = view.findViewById(R.id.tv_waiting);
      if (tvWaiting == null) {
        break missingId;
      }

      id = R.id.twitterIcon;
      TextView twitterIcon = view.findViewById(R.id.twitterIcon);
      if (twitterIcon == null) {
        break missingId;
      }

      id = R.id.twitterlogin;
      FrameLayout twitterlogin = view.findViewById(R.id.twitterlogin);
      if (twitterlogin == null) {
        break missingId;
      }

      // The first argument and mainloginlayout are the same cast view, so getRoot() and
      // mainloginlayout always refer to one object.
      return new ActivityLoginSignupBinding((RelativeLayout) view, clearText, facebooklogin, fb,
          googleIcon, googlelogin, imageAppRej, imgEchelonLogo, inputEmail, inputtextlayout,
          instagramlogin, layoutSocialLogin, linearEmailValidation, linearLogo, loginButtonFb,
          mainloginlayout, progressBarLoder, signInButton, tvConnectSocial, tvInstaLogin, tvNext,
          tvTextLoginSignup, tvWaiting, twitterIcon, twitterlogin);
    }
    // Reached only through a break. For example, a missing tv_waiting gives "Missing required view
    // with ID: com.PelmeLix.ZamitOne:id/tv_waiting".
    String missingId = view.getResources().getResourceName(id);
    // The exception type is NullPointerException, so callers that catch it cannot tell a missing
    // layout id from a null view argument without reading the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
