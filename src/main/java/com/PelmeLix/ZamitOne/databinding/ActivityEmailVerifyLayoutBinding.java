/*
 * Gives callers direct references to the views of the activity_email_verify_layout resource, so
 * they need not repeat findViewById lookups. Either inflate overload builds the view tree and
 * hands its root to bind. bind looks up each child by id, wraps the included header in its own
 * binding, and passes everything to the private constructor. Seventeen lookups are null-checked,
 * and a failed check stops binding with a NullPointerException naming the first absent id. Six
 * others (edittext, linearCapOne, linearCaptcha, textview, tvCheck, tvResendCaptcha) are stored
 * even when null. All fields are final, so a binding keeps the references found when bind ran.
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

import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.App.FooRecyclerView;
import com.PelmeLix.ZamitOne.R;

public final class ActivityEmailVerifyLayoutBinding implements ViewBinding {
  /**
   * Root passed to bind and returned by getRoot; bind casts the same root for this and for the
   * public rootView field, so both point at one object.
   */
  private final RelativeLayout rootView_;

  public final RelativeLayout editemaillayout;

  /**
   * May be null: bind stores whatever findViewById returns for edittext without a check, so
   * callers must test it before use.
   */
  public final EditText edittext;

  /**
   * Holds a binding built by EmailverifyheaderlayoutBinding.bind on the view with id
   * emailVerifyHeader, not the raw view, so header children are reached through it.
   */
  public final EmailverifyheaderlayoutBinding emailVerifyHeader;

  public final ImageView imageAppRej;

  public final EditText inputEmail;

  /**
   * May be null, like linearCaptcha below, because bind does not check either lookup.
   */
  public final LinearLayout linearCapOne;

  public final LinearLayout linearCaptcha;

  public final LinearLayout linearEmailValidation;

  public final LinearLayout linearPassword;

  public final LinearLayout mainlogindata;

  public final ProgressBar progressBarLoderEmailVerify;

  public final FooRecyclerView recyclerLogin;

  public final RelativeLayout relativeMore;

  /**
   * Not a child lookup: bind fills it with the root itself, so it is the same object getRoot
   * returns.
   */
  public final RelativeLayout rootView;

  public final ScrollView scrollMain;

  /**
   * May be null; textview, tvCheck and tvResendCaptcha are all stored unchecked.
   */
  public final TextView textview;

  public final TextView tvAlert;

  public final TextView tvCheck;

  public final TextView tvEditmailtext;

  public final TextView tvMoreText;

  /**
   * Typed as a RelativeLayout despite its name, because bind assigns the tv_resendCaptcha lookup
   * to that type; a view of another class there fails at assignment with ClassCastException.
   */
  public final RelativeLayout tvResendCaptcha;

  public final TextView tvVerifyemail;

  public final TextView tvWaiting;

  public final TextView verifytextTv;

  /**
   * Only bind calls this; it copies each reference as given without checks, so every nullability
   * rule comes from bind.
   */
  private ActivityEmailVerifyLayoutBinding(RelativeLayout rootView_,
      RelativeLayout editemaillayout, EditText edittext,
      EmailverifyheaderlayoutBinding emailVerifyHeader, ImageView imageAppRej, EditText inputEmail,
      LinearLayout linearCapOne, LinearLayout linearCaptcha, LinearLayout linearEmailValidation,
      LinearLayout linearPassword, LinearLayout mainlogindata, ProgressBar progressBarLoderEmailVerify,
      FooRecyclerView recyclerLogin, RelativeLayout relativeMore,
      RelativeLayout rootView, ScrollView scrollMain,
      TextView textview, TextView tvAlert, TextView tvCheck, TextView tvEditmailtext,
      TextView tvMoreText, RelativeLayout tvResendCaptcha, TextView tvVerifyemail, TextView tvWaiting,
      TextView verifytextTv) {
    this.rootView_ = rootView_;
    this.editemaillayout = editemaillayout;
    this.edittext = edittext;
    this.emailVerifyHeader = emailVerifyHeader;
    this.imageAppRej = imageAppRej;
    this.inputEmail = inputEmail;
    this.linearCapOne = linearCapOne;
    this.linearCaptcha = linearCaptcha;
    this.linearEmailValidation = linearEmailValidation;
    this.linearPassword = linearPassword;
    this.mainlogindata = mainlogindata;
    this.progressBarLoderEmailVerify = progressBarLoderEmailVerify;
    this.recyclerLogin = recyclerLogin;
    this.relativeMore = relativeMore;
    this.rootView = rootView;
    this.scrollMain = scrollMain;
    this.textview = textview;
    this.tvAlert = tvAlert;
    this.tvCheck = tvCheck;
    this.tvEditmailtext = tvEditmailtext;
    this.tvMoreText = tvMoreText;
    this.tvResendCaptcha = tvResendCaptcha;
    this.tvVerifyemail = tvVerifyemail;
    this.tvWaiting = tvWaiting;
    this.verifytextTv = verifytextTv;
  }

  /**
   * Narrows ViewBinding's View-returning getRoot to RelativeLayout, which holds because bind casts
   * the root before construction.
   */
  @Override
  public RelativeLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates with no parent, so the root is not attached and the inflater takes no layout params
   * from a container.
   */
  public static ActivityEmailVerifyLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, and the root is added to parent by hand only when
   * attachToParent is true; parent still lends layout params when non-null. Passing attachToParent
   * true with a null parent throws NullPointerException at addView.
   */
  public static ActivityEmailVerifyLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_email_verify_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout or the casts throw ClassCastException. Lookups run in field
   * order, so when several required views are absent only the first is reported.
   */
  public static ActivityEmailVerifyLayoutBinding bind(View rootView) {
    // A missing required view breaks out with its id, which names it in the exception.
    int id;
    // id is reassigned before every lookup so that at a break it still holds the failing view's
    // id; if input_email is absent, id equals R.id.input_email when the block exits.
    missingId: {
      id = R.id.editemaillayout;
      RelativeLayout editemaillayout = rootView.findViewById(id);
      if (editemaillayout == null) {
        break missingId;
      }

      id = R.id.edittext;
      EditText edittext = rootView.findViewById(id);

      id = R.id.emailVerifyHeader;
      View emailVerifyHeader = rootView.findViewById(id);
      if (emailVerifyHeader == null) {
        break missingId;
      }
      // The header view is checked for null first, because its nested binding is built from it;
      // the header's own children are resolved there, not here.
      EmailverifyheaderlayoutBinding binding_emailVerifyHeader = EmailverifyheaderlayoutBinding.bind(emailVerifyHeader);

      id = R.id.image_app_rej;
      ImageView imageAppRej = rootView.findViewById(id);
      if (imageAppRej == null) {
        break missingId;
      }

      id = R.id.input_email;
      EditText inputEmail = rootView.findViewById(id);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.id.linear_cap_one;
      LinearLayout linearCapOne = rootView.findViewById(id);

      id = R.id.linear_captcha;
      LinearLayout linearCaptcha = rootView.findViewById(id);

      id = R.id.linear_email_validation;
      LinearLayout linearEmailValidation = rootView.findViewById(id);
      if (linearEmailValidation == null) {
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

      id = R.id.progressBarLoderEmailVerify;
      ProgressBar progressBarLoderEmailVerify = rootView.findViewById(id);
      if (progressBarLoderEmailVerify == null) {
        break missingId;
      }

      id = R.id.recycler_login;
      FooRecyclerView recyclerLogin = rootView.findViewById(id);
      if (recyclerLogin == null) {
        break missingId;
      }

      id = R.id.relative_more;
      RelativeLayout relativeMore = rootView.findViewById(id);
      if (relativeMore == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root of the wrong type fails here with
      // ClassCastException before scroll_main is even checked.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.scroll_main;
      ScrollView scrollMain = rootView.findViewById(id);
      if (scrollMain == null) {
        break missingId;
      }

      id = R.id.textview;
      TextView textview = rootView.findViewById(id);

      id = R.id.tv_alert;
      TextView tvAlert = rootView.findViewById(id);
      if (tvAlert == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = rootView.findViewById(id);

      id = R.id.tv_editmailtext;
      TextView tvEditmailtext = rootView.findViewById(id);
      if (tvEditmailtext == null) {
        break missingId;
      }

      id = R.id.tv_moreText;
      TextView tvMoreText = rootView.findViewById(id);
      if (tvMoreText == null) {
        break missingId;
      }

      id = R.id.tv_resendCaptcha;
      RelativeLayout tvResendCaptcha = rootView.findViewById(id);

      id = R.id.tv_verifyemail;
      TextView tvVerifyemail = rootView.findViewById(id);
      if (tvVerifyemail == null) {
        break missingId;
      }

      id = R.id.tv_waiting;
      TextView tvWaiting = rootView.findViewById(id);
      if (tvWaiting == null) {
        break missingId;
      }

      id = R.id.verifytext_tv;
      TextView verifytextTv = rootView.findViewById(id);
      if (verifytextTv == null) {
        break missingId;
      }

      return new ActivityEmailVerifyLayoutBinding((RelativeLayout) rootView, editemaillayout, edittext,
          binding_emailVerifyHeader, imageAppRej, inputEmail, linearCapOne, linearCaptcha,
          linearEmailValidation, linearPassword, mainlogindata, progressBarLoderEmailVerify,
          recyclerLogin, relativeMore, rootView_, scrollMain, textview, tvAlert, tvCheck,
          tvEditmailtext, tvMoreText, tvResendCaptcha, tvVerifyemail, tvWaiting, verifytextTv);
    }
    // getResourceName turns the numeric id back into a package:type/entry name, for example one
    // ending in id/input_email, which the message below appends after its fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
