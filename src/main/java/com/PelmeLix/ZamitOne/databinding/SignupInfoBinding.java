/*
 * Gives typed access to the views of the signup_info layout. Either inflate overload builds the
 * view tree and passes its root to bind, which searches that tree for each required child by ID in
 * a fixed order. The first absent child ends the search and is reported through a
 * NullPointerException carrying its resource name. When every child is found, all views go to the
 * private constructor and land in final fields. The root RelativeLayout is held twice, in the
 * private rootView_ that getRoot returns and in the public rootView field.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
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
import com.google.android.material.textfield.TextInputLayout;

public final class SignupInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ImageView checkHideShow;

  @NonNull
  public final CheckBox chkAdverts;

  @NonNull
  public final CheckBox chkMarketing;

  @NonNull
  public final CheckBox chkPrivacyPolicy;

  @NonNull
  public final EditText country;

  @NonNull
  public final RelativeLayout countryLayout;

  /**
   * Typed as plain View, so bind applies no cast and any view type at this ID satisfies the
   * binding; the same holds for genderdivider, localitydivider, mobilenumberline, passwordline and
   * roledivider.
   */
  @NonNull
  public final View countrydivider;

  /**
   * TextInputLayout comes from the Material Components library, so the layout must place that
   * class or a subclass at this ID for the cast in bind to succeed.
   */
  @NonNull
  public final TextInputLayout countryinputtext;

  @NonNull
  public final RelativeLayout createPassLayout;

  @NonNull
  public final RelativeLayout dobLayout;

  @NonNull
  public final TextInputLayout dobinputtext;

  @NonNull
  public final EditText etEMail;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etIsd;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText gender;

  @NonNull
  public final RelativeLayout genderLayout;

  @NonNull
  public final View genderdivider;

  @NonNull
  public final TextInputLayout genderinputtext;

  @NonNull
  public final ImageView imageAppRej;

  @NonNull
  public final ImageView imgFemale;

  @NonNull
  public final ImageView imgMale;

  @NonNull
  public final TextInputLayout isdcodeinputtext;

  @NonNull
  public final LinearLayout isdcodelayout;

  @NonNull
  public final ImageView ivIsd;

  @NonNull
  public final LinearLayout linearEmailValidation;

  @NonNull
  public final LinearLayout linearFemale;

  @NonNull
  public final LinearLayout linearMale;

  /**
   * Bound as AutoCompleteTextView rather than EditText, so callers get that subclass's methods
   * directly; bind's cast requires the layout to declare that type or a subclass at locality.
   */
  @NonNull
  public final AutoCompleteTextView locality;

  @NonNull
  public final RelativeLayout localityLayout;

  @NonNull
  public final View localitydivider;

  @NonNull
  public final TextInputLayout localityinputtext;

  @NonNull
  public final TextInputLayout mobileNumberinputtext;

  @NonNull
  public final View mobilenumberline;

  @NonNull
  public final ImageView passwordImagecircle;

  @NonNull
  public final View passwordline;

  @NonNull
  public final TextView passwordrestrictiontext;

  @NonNull
  public final RelativeLayout passwordruleLayout;

  @NonNull
  public final ProgressBar progressBarLoder;

  @NonNull
  public final EditText role;

  @NonNull
  public final RelativeLayout roleLayout;

  @NonNull
  public final View roledivider;

  @NonNull
  public final TextInputLayout roleinputtext;

  /**
   * Public handle on the root: bind passes the same cast root here as it passes to rootView_, so
   * this field and getRoot() yield one object.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ScrollView scollViewMain;

  @NonNull
  public final TextView tvAlert;

  /**
   * Typed EditText, unlike the TextView fields around it, so the view at tv_dob must be an
   * EditText or a subclass for bind's cast to pass.
   */
  @NonNull
  public final EditText tvDob;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvWaiting;

  /**
   * Only bind calls this private constructor, and it stores each argument unchanged. Because many
   * parameters share a type, arguments are matched purely by position: swapping two EditText or
   * TextInputLayout arguments would still compile yet point fields at the wrong views.
   */
  private SignupInfoBinding(@NonNull RelativeLayout rootView_, @NonNull ImageView checkHideShow,
      @NonNull CheckBox chkAdverts, @NonNull CheckBox chkMarketing,
      @NonNull CheckBox chkPrivacyPolicy, @NonNull EditText country,
      @NonNull RelativeLayout countryLayout, @NonNull View countrydivider,
      @NonNull TextInputLayout countryinputtext, @NonNull RelativeLayout createPassLayout,
      @NonNull RelativeLayout dobLayout, @NonNull TextInputLayout dobinputtext,
      @NonNull EditText etEMail, @NonNull EditText etFirstName, @NonNull EditText etIsd,
      @NonNull EditText etMobile, @NonNull EditText etPassword, @NonNull EditText gender,
      @NonNull RelativeLayout genderLayout, @NonNull View genderdivider,
      @NonNull TextInputLayout genderinputtext, @NonNull ImageView imageAppRej,
      @NonNull ImageView imgFemale, @NonNull ImageView imgMale,
      @NonNull TextInputLayout isdcodeinputtext, @NonNull LinearLayout isdcodelayout,
      @NonNull ImageView ivIsd, @NonNull LinearLayout linearEmailValidation,
      @NonNull LinearLayout linearFemale, @NonNull LinearLayout linearMale,
      @NonNull AutoCompleteTextView locality, @NonNull RelativeLayout localityLayout,
      @NonNull View localitydivider, @NonNull TextInputLayout localityinputtext,
      @NonNull TextInputLayout mobileNumberinputtext, @NonNull View mobilenumberline,
      @NonNull ImageView passwordImagecircle, @NonNull View passwordline,
      @NonNull TextView passwordrestrictiontext, @NonNull RelativeLayout passwordruleLayout,
      @NonNull ProgressBar progressBarLoder, @NonNull EditText role,
      @NonNull RelativeLayout roleLayout, @NonNull View roledivider,
      @NonNull TextInputLayout roleinputtext, @NonNull RelativeLayout rootView,
      @NonNull ScrollView scollViewMain, @NonNull TextView tvAlert, @NonNull EditText tvDob,
      @NonNull TextView tvFinish, @NonNull TextView tvGender, @NonNull TextView tvPolicy,
      @NonNull TextView tvWaiting) {
    this.rootView_ = rootView_;
    this.checkHideShow = checkHideShow;
    this.chkAdverts = chkAdverts;
    this.chkMarketing = chkMarketing;
    this.chkPrivacyPolicy = chkPrivacyPolicy;
    this.country = country;
    this.countryLayout = countryLayout;
    this.countrydivider = countrydivider;
    this.countryinputtext = countryinputtext;
    this.createPassLayout = createPassLayout;
    this.dobLayout = dobLayout;
    this.dobinputtext = dobinputtext;
    this.etEMail = etEMail;
    this.etFirstName = etFirstName;
    this.etIsd = etIsd;
    this.etMobile = etMobile;
    this.etPassword = etPassword;
    this.gender = gender;
    this.genderLayout = genderLayout;
    this.genderdivider = genderdivider;
    this.genderinputtext = genderinputtext;
    this.imageAppRej = imageAppRej;
    this.imgFemale = imgFemale;
    this.imgMale = imgMale;
    this.isdcodeinputtext = isdcodeinputtext;
    this.isdcodelayout = isdcodelayout;
    this.ivIsd = ivIsd;
    this.linearEmailValidation = linearEmailValidation;
    this.linearFemale = linearFemale;
    this.linearMale = linearMale;
    this.locality = locality;
    this.localityLayout = localityLayout;
    this.localitydivider = localitydivider;
    this.localityinputtext = localityinputtext;
    this.mobileNumberinputtext = mobileNumberinputtext;
    this.mobilenumberline = mobilenumberline;
    this.passwordImagecircle = passwordImagecircle;
    this.passwordline = passwordline;
    this.passwordrestrictiontext = passwordrestrictiontext;
    this.passwordruleLayout = passwordruleLayout;
    this.progressBarLoder = progressBarLoder;
    this.role = role;
    this.roleLayout = roleLayout;
    this.roledivider = roledivider;
    this.roleinputtext = roleinputtext;
    this.rootView = rootView;
    this.scollViewMain = scollViewMain;
    this.tvAlert = tvAlert;
    this.tvDob = tvDob;
    this.tvFinish = tvFinish;
    this.tvGender = tvGender;
    this.tvPolicy = tvPolicy;
    this.tvWaiting = tvWaiting;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the private rootView_, which after bind is the same RelativeLayout as the public
    // rootView field.
    return rootView_;
  }

  @NonNull
  public static SignupInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflater has no container from which to build layout parameters for
    // the root, and the returned root stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root rather than parent, and
    // bind searches that root. parent is still passed so the root's layout attributes become
    // layout parameters suited to that parent.
    View root = inflater.inflate(R.layout.signup_info, parent, false);
    if (attachToParent) {
      // Attachment happens here, after inflation; a true attachToParent with a null parent ends in
      // a NullPointerException on this call before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The sequence below decides which ID is named when several are absent: if both et_mobile
      // and tv_alert are missing, et_mobile is searched first and is the one reported. A null
      // rootView throws on the first findViewById before any ID is named.
      id = R.id.check_hide_show;
      // findViewById checks rootView and all of its descendants; the cast succeeds only for an
      // ImageView or subclass, and a wrong type gives a ClassCastException instead of the
      // missing-view error.
      ImageView checkHideShow = (ImageView) rootView.findViewById(id);
      if (checkHideShow == null) {
        break missingId;
      }

      // The three CheckBox lookups are independent; each returns null only when no view in the
      // tree carries that ID, and a hit of another type fails at the cast.
      id = R.id.chkAdverts;
      CheckBox chkAdverts = (CheckBox) rootView.findViewById(id);
      if (chkAdverts == null) {
        break missingId;
      }

      id = R.id.chkMarketing;
      CheckBox chkMarketing = (CheckBox) rootView.findViewById(id);
      if (chkMarketing == null) {
        break missingId;
      }

      id = R.id.chkPrivacyPolicy;
      CheckBox chkPrivacyPolicy = (CheckBox) rootView.findViewById(id);
      if (chkPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.country;
      EditText country = (EditText) rootView.findViewById(id);
      if (country == null) {
        break missingId;
      }

      id = R.id.country_layout;
      RelativeLayout countryLayout = (RelativeLayout) rootView.findViewById(id);
      if (countryLayout == null) {
        break missingId;
      }

      id = R.id.countrydivider;
      // No cast is applied here, so this lookup can fail only by the ID being absent.
      View countrydivider = rootView.findViewById(id);
      if (countrydivider == null) {
        break missingId;
      }

      id = R.id.countryinputtext;
      TextInputLayout countryinputtext = (TextInputLayout) rootView.findViewById(id);
      if (countryinputtext == null) {
        break missingId;
      }

      id = R.id.create_pass_layout;
      RelativeLayout createPassLayout = (RelativeLayout) rootView.findViewById(id);
      if (createPassLayout == null) {
        break missingId;
      }

      id = R.id.dob_layout;
      RelativeLayout dobLayout = (RelativeLayout) rootView.findViewById(id);
      if (dobLayout == null) {
        break missingId;
      }

      id = R.id.dobinputtext;
      TextInputLayout dobinputtext = (TextInputLayout) rootView.findViewById(id);
      if (dobinputtext == null) {
        break missingId;
      }

      id = R.id.et_eMail;
      // Each lookup from et_eMail to et_password casts to EditText; an AutoCompleteTextView at one
      // of these IDs would also pass, since it extends EditText.
      EditText etEMail = (EditText) rootView.findViewById(id);
      if (etEMail == null) {
        break missingId;
      }

      id = R.id.et_firstName;
      EditText etFirstName = (EditText) rootView.findViewById(id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.et_isd;
      EditText etIsd = (EditText) rootView.findViewById(id);
      if (etIsd == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditText etMobile = (EditText) rootView.findViewById(id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = (EditText) rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.gender;
      // gender is bound as an EditText, apart from tvGender, which bind later fetches as a
      // TextView from tv_gender.
      EditText gender = (EditText) rootView.findViewById(id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.gender_layout;
      RelativeLayout genderLayout = (RelativeLayout) rootView.findViewById(id);
      if (genderLayout == null) {
        break missingId;
      }

      id = R.id.genderdivider;
      View genderdivider = rootView.findViewById(id);
      if (genderdivider == null) {
        break missingId;
      }

      id = R.id.genderinputtext;
      TextInputLayout genderinputtext = (TextInputLayout) rootView.findViewById(id);
      if (genderinputtext == null) {
        break missingId;
      }

      id = R.id.image_app_rej;
      ImageView imageAppRej = (ImageView) rootView.findViewById(id);
      if (imageAppRej == null) {
        break missingId;
      }

      id = R.id.img_female;
      ImageView imgFemale = (ImageView) rootView.findViewById(id);
      if (imgFemale == null) {
        break missingId;
      }

      id = R.id.img_male;
      ImageView imgMale = (ImageView) rootView.findViewById(id);
      if (imgMale == null) {
        break missingId;
      }

      id = R.id.isdcodeinputtext;
      TextInputLayout isdcodeinputtext = (TextInputLayout) rootView.findViewById(id);
      if (isdcodeinputtext == null) {
        break missingId;
      }

      id = R.id.isdcodelayout;
      // isdcodelayout is cast to LinearLayout, as are linearEmailValidation, linearFemale and
      // linearMale, while the other container fields are RelativeLayout; changing a container type
      // in the layout means changing the cast and the field together.
      LinearLayout isdcodelayout = (LinearLayout) rootView.findViewById(id);
      if (isdcodelayout == null) {
        break missingId;
      }

      id = R.id.iv_isd;
      ImageView ivIsd = (ImageView) rootView.findViewById(id);
      if (ivIsd == null) {
        break missingId;
      }

      id = R.id.linear_email_validation;
      LinearLayout linearEmailValidation = (LinearLayout) rootView.findViewById(id);
      if (linearEmailValidation == null) {
        break missingId;
      }

      id = R.id.linear_female;
      LinearLayout linearFemale = (LinearLayout) rootView.findViewById(id);
      if (linearFemale == null) {
        break missingId;
      }

      id = R.id.linear_male;
      LinearLayout linearMale = (LinearLayout) rootView.findViewById(id);
      if (linearMale == null) {
        break missingId;
      }

      id = R.id.locality;
      AutoCompleteTextView locality = (AutoCompleteTextView) rootView.findViewById(id);
      if (locality == null) {
        break missingId;
      }

      id = R.id.locality_layout;
      RelativeLayout localityLayout = (RelativeLayout) rootView.findViewById(id);
      if (localityLayout == null) {
        break missingId;
      }

      id = R.id.localitydivider;
      View localitydivider = rootView.findViewById(id);
      if (localitydivider == null) {
        break missingId;
      }

      id = R.id.localityinputtext;
      TextInputLayout localityinputtext = (TextInputLayout) rootView.findViewById(id);
      if (localityinputtext == null) {
        break missingId;
      }

      id = R.id.mobileNumberinputtext;
      TextInputLayout mobileNumberinputtext = (TextInputLayout) rootView.findViewById(id);
      if (mobileNumberinputtext == null) {
        break missingId;
      }

      id = R.id.mobilenumberline;
      View mobilenumberline = rootView.findViewById(id);
      if (mobilenumberline == null) {
        break missingId;
      }

      id = R.id.password_imagecircle;
      ImageView passwordImagecircle = (ImageView) rootView.findViewById(id);
      if (passwordImagecircle == null) {
        break missingId;
      }

      id = R.id.passwordline;
      View passwordline = rootView.findViewById(id);
      if (passwordline == null) {
        break missingId;
      }

      id = R.id.passwordrestrictiontext;
      TextView passwordrestrictiontext = (TextView) rootView.findViewById(id);
      if (passwordrestrictiontext == null) {
        break missingId;
      }

      id = R.id.passwordrule_layout;
      RelativeLayout passwordruleLayout = (RelativeLayout) rootView.findViewById(id);
      if (passwordruleLayout == null) {
        break missingId;
      }

      id = R.id.progressBarLoder;
      // progressBarLoder is the only ProgressBar field, so a view at this ID that does not extend
      // ProgressBar breaks bind with a ClassCastException.
      ProgressBar progressBarLoder = (ProgressBar) rootView.findViewById(id);
      if (progressBarLoder == null) {
        break missingId;
      }

      id = R.id.role;
      EditText role = (EditText) rootView.findViewById(id);
      if (role == null) {
        break missingId;
      }

      id = R.id.role_layout;
      RelativeLayout roleLayout = (RelativeLayout) rootView.findViewById(id);
      if (roleLayout == null) {
        break missingId;
      }

      id = R.id.roledivider;
      View roledivider = rootView.findViewById(id);
      if (roledivider == null) {
        break missingId;
      }

      id = R.id.roleinputtext;
      TextInputLayout roleinputtext = (TextInputLayout) rootView.findViewById(id);
      if (roleinputtext == null) {
        break missingId;
      }

      // The root is cast rather than searched for. It sits at this point because the lookups
      // follow the field names in character order, so a non-RelativeLayout root fails with a
      // ClassCastException only after every earlier lookup has succeeded.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.scollView_main;
      ScrollView scollViewMain = (ScrollView) rootView.findViewById(id);
      if (scollViewMain == null) {
        break missingId;
      }

      id = R.id.tv_alert;
      // tvAlert, tvFinish, tvGender, tvPolicy and tvWaiting are cast to TextView, so a Button or
      // EditText at those IDs also passes, as both extend TextView.
      TextView tvAlert = (TextView) rootView.findViewById(id);
      if (tvAlert == null) {
        break missingId;
      }

      id = R.id.tv_dob;
      EditText tvDob = (EditText) rootView.findViewById(id);
      if (tvDob == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = (TextView) rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = (TextView) rootView.findViewById(id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_policy;
      TextView tvPolicy = (TextView) rootView.findViewById(id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tv_waiting;
      // tv_waiting is the last lookup; control reaches the constructor call only when it is found,
      // so every field of a returned binding is non-null.
      TextView tvWaiting = (TextView) rootView.findViewById(id);
      if (tvWaiting == null) {
        break missingId;
      }

      // The root appears twice in this call: first as the cast rootView, stored in rootView_, and
      // again as the local rootView_, stored in the public rootView field, so both fields hold the
      // same object.
      return new SignupInfoBinding((RelativeLayout) rootView, checkHideShow, chkAdverts,
          chkMarketing, chkPrivacyPolicy, country, countryLayout, countrydivider, countryinputtext,
          createPassLayout, dobLayout, dobinputtext, etEMail, etFirstName, etIsd, etMobile,
          etPassword, gender, genderLayout, genderdivider, genderinputtext, imageAppRej, imgFemale,
          imgMale, isdcodeinputtext, isdcodelayout, ivIsd, linearEmailValidation, linearFemale,
          linearMale, locality, localityLayout, localitydivider, localityinputtext,
          mobileNumberinputtext, mobilenumberline, passwordImagecircle, passwordline,
          passwordrestrictiontext, passwordruleLayout, progressBarLoder, role, roleLayout,
          roledivider, roleinputtext, rootView_, scollViewMain, tvAlert, tvDob, tvFinish, tvGender,
          tvPolicy, tvWaiting);
    }
    // getResourceName returns "package:type/entry". For example, a missing tv_waiting gives
    // "com.PelmeLix.ZamitOne:id/tv_waiting".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
