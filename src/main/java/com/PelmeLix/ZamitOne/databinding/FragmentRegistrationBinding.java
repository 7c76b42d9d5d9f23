/*
 * Gives typed access to the views of the fragment_registration layout: edit texts, text views,
 * image views, linear layouts, two plain views, a scroll view and a progress bar. Callers obtain
 * it through inflate, which builds the tree from the layout, or through bind on a tree that
 * already exists; getRoot returns the RelativeLayout at the top. bind looks up 22 child ids in a
 * fixed order and stops at the first one that is absent. The remaining field,
 * resgistrationmainlayout, is the root itself. Every field is final and set once in the private
 * constructor.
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

public final class FragmentRegistrationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView checkHideShow;

  @NonNull
  public final EditText etConfirmMobileNumber;

  @NonNull
  public final EditText etMobileNumber;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final TextView isdcode;

  @NonNull
  public final TextView isdcodeConfirm;

  @NonNull
  public final LinearLayout isdlayout;

  @NonNull
  public final LinearLayout isdlayoutsecond;

  @NonNull
  public final LinearLayout linearParentMobileNumber;

  /**
   * Declared as plain View, so bind accepts any view type that carries this id.
   */
  @NonNull
  public final View mobilenumberline;

  @NonNull
  public final View mobilenumberlinesecond;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final ImageView passwordImagecircle;

  @NonNull
  public final TextView passwordrestrictiontext;

  @NonNull
  public final ScrollView profileeditscroll;

  @NonNull
  public final ProgressBar progressBarLoder;

  /**
   * Not looked up by id: it is the root view cast to RelativeLayout, so it names the same object
   * that getRoot returns.
   */
  @NonNull
  public final RelativeLayout resgistrationmainlayout;

  @NonNull
  public final TextView tvAlert;

  @NonNull
  public final TextView tvDontMobile;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvParentNumber;

  @NonNull
  public final TextView tvPrivacypolicy;

  @NonNull
  public final TextView tvTermprivacytext;

  /**
   * Private, so instances come only from bind. The argument order here must match the call in
   * bind, because many parameters share a type and a swapped pair would still compile.
   */
  private FragmentRegistrationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView checkHideShow, @NonNull EditText etConfirmMobileNumber,
      @NonNull EditText etMobileNumber, @NonNull EditText etPassword, @NonNull TextView isdcode,
      @NonNull TextView isdcodeConfirm, @NonNull LinearLayout isdlayout,
      @NonNull LinearLayout isdlayoutsecond, @NonNull LinearLayout linearParentMobileNumber,
      @NonNull View mobilenumberline, @NonNull View mobilenumberlinesecond,
      @NonNull LinearLayout parentLayout, @NonNull ImageView passwordImagecircle,
      @NonNull TextView passwordrestrictiontext, @NonNull ScrollView profileeditscroll,
      @NonNull ProgressBar progressBarLoder, @NonNull RelativeLayout resgistrationmainlayout,
      @NonNull TextView tvAlert, @NonNull TextView tvDontMobile, @NonNull TextView tvNext,
      @NonNull TextView tvParentNumber, @NonNull TextView tvPrivacypolicy,
      @NonNull TextView tvTermprivacytext) {
    this.rootView = rootView;
    this.checkHideShow = checkHideShow;
    this.etConfirmMobileNumber = etConfirmMobileNumber;
    this.etMobileNumber = etMobileNumber;
    this.etPassword = etPassword;
    this.isdcode = isdcode;
    this.isdcodeConfirm = isdcodeConfirm;
    this.isdlayout = isdlayout;
    this.isdlayoutsecond = isdlayoutsecond;
    this.linearParentMobileNumber = linearParentMobileNumber;
    this.mobilenumberline = mobilenumberline;
    this.mobilenumberlinesecond = mobilenumberlinesecond;
    this.parentLayout = parentLayout;
    this.passwordImagecircle = passwordImagecircle;
    this.passwordrestrictiontext = passwordrestrictiontext;
    this.profileeditscroll = profileeditscroll;
    this.progressBarLoder = progressBarLoder;
    this.resgistrationmainlayout = resgistrationmainlayout;
    this.tvAlert = tvAlert;
    this.tvDontMobile = tvDontMobile;
    this.tvNext = tvNext;
    this.tvParentNumber = tvParentNumber;
    this.tvPrivacypolicy = tvPrivacypolicy;
    this.tvTermprivacytext = tvTermprivacytext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no parent-generated layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the inflater never attaches. The parent only shapes layout
    // params, and attaching happens below.
    View root = inflater.inflate(R.layout.fragment_registration, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.check_hide_show;
      // The generic findViewById casts to the declared type, so a view with this id but a
      // different class throws ClassCastException here instead of counting as missing.
      ImageView checkHideShow = rootView.findViewById(id);
      if (checkHideShow == null) {
        break missingId;
      }

      id = R.id.et_confirmMobileNumber;
      EditText etConfirmMobileNumber = rootView.findViewById(id);
      if (etConfirmMobileNumber == null) {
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

      id = R.id.isdcode;
      TextView isdcode = rootView.findViewById(id);
      if (isdcode == null) {
        break missingId;
      }

      id = R.id.isdcode_confirm;
      TextView isdcodeConfirm = rootView.findViewById(id);
      if (isdcodeConfirm == null) {
        break missingId;
      }

      id = R.id.isdlayout;
      LinearLayout isdlayout = rootView.findViewById(id);
      if (isdlayout == null) {
        break missingId;
      }

      id = R.id.isdlayoutsecond;
      LinearLayout isdlayoutsecond = rootView.findViewById(id);
      if (isdlayoutsecond == null) {
        break missingId;
      }

      id = R.id.linear_parentMobileNumber;
      LinearLayout linearParentMobileNumber = rootView.findViewById(id);
      if (linearParentMobileNumber == null) {
        break missingId;
      }

      id = R.id.mobilenumberline;
      View mobilenumberline = rootView.findViewById(id);
      if (mobilenumberline == null) {
        break missingId;
      }

      id = R.id.mobilenumberlinesecond;
      View mobilenumberlinesecond = rootView.findViewById(id);
      if (mobilenumberlinesecond == null) {
        break missingId;
      }

      id = R.id.parent_layout;
      LinearLayout parentLayout = rootView.findViewById(id);
      if (parentLayout == null) {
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

      id = R.id.profileeditscroll;
      ScrollView profileeditscroll = rootView.findViewById(id);
      if (profileeditscroll == null) {
        break missingId;
      }

      id = R.id.progressBarLoder;
      ProgressBar progressBarLoder = rootView.findViewById(id);
      if (progressBarLoder == null) {
        break missingId;
      }

      // The root needs no null check. The cast requires it to be a RelativeLayout, and it yields
      // the same object that is later passed to the constructor as rootView.
      RelativeLayout resgistrationmainlayout = (RelativeLayout) rootView;

      // Order matters for the error message: if both tv_alert and tv_next are absent, the checks
      // stop at tv_alert, so only tv_alert is reported.
      id = R.id.tv_alert;
      TextView tvAlert = rootView.findViewById(id);
      if (tvAlert == null) {
        break missingId;
      }

      id = R.id.tv_dontMobile;
      TextView tvDontMobile = rootView.findViewById(id);
      if (tvDontMobile == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_parentNumber;
      TextView tvParentNumber = rootView.findViewById(id);
      if (tvParentNumber == null) {
        break missingId;
      }

      id = R.id.tv_privacypolicy;
      TextView tvPrivacypolicy = rootView.findViewById(id);
      if (tvPrivacypolicy == null) {
        break missingId;
      }

      id = R.id.tv_termprivacytext;
      TextView tvTermprivacytext = rootView.findViewById(id);
      if (tvTermprivacytext == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded; rootView and resgistrationmainlayout are
      // passed as the same object.
      return new FragmentRegistrationBinding((RelativeLayout) rootView, checkHideShow,
          etConfirmMobileNumber, etMobileNumber, etPassword, isdcode, isdcodeConfirm, isdlayout,
          isdlayoutsecond, linearParentMobileNumber, mobilenumberline, mobilenumberlinesecond,
          parentLayout, passwordImagecircle, passwordrestrictiontext, profileeditscroll,
          progressBarLoder, resgistrationmainlayout, tvAlert, tvDontMobile, tvNext, tvParentNumber,
          tvPrivacypolicy, tvTermprivacytext);
    }
    // getResourceName gives the full package:type/entry name of the failing id, and throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, so a caller that wants to handle this
    // case must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
