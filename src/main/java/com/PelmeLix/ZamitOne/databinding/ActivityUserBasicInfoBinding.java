/*
 * Inflates the activity_user_basic_info layout and binds its views into final public fields. Both
 * inflate overloads end in bind, which runs nineteen findViewById lookups in a fixed order and
 * casts the root to RelativeLayout. If any lookup fails, bind throws NullPointerException naming
 * that id. The root is held twice: once privately for getRoot and once as the public rootView
 * field. Both hold the same object, because bind passes one cast reference for both.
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

public final class ActivityUserBasicInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final EditText etEMail;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final ImageView imgEchelonLogo;

  @NonNull
  public final ImageView imgFemale;

  @NonNull
  public final ImageView imgMale;

  @NonNull
  public final LinearLayout linearFemale;

  @NonNull
  public final LinearLayout linearLogo;

  @NonNull
  public final LinearLayout linearMale;

  @NonNull
  public final ProgressBar progressBarLoder;

  @NonNull
  public final RelativeLayout relativeHeader;

  @NonNull
  public final TextView role;

  @NonNull
  public final RelativeLayout roleLayout;

  /**
   * Typed as plain View, so bind accepts any view class under the roledivider id.
   */
  @NonNull
  public final View roledivider;

  /**
   * Filled from the root that bind was given, not from a child lookup, so it is identical to what
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ScrollView scollViewMain;

  @NonNull
  public final TextView tvAlert;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvSingupHeader;

  /**
   * Takes the root twice, first for getRoot and later as the public rootView field; fields are
   * copied in parameter order with no checks, so presence is ensured only by bind.
   */
  private ActivityUserBasicInfoBinding(@NonNull RelativeLayout rootView_, @NonNull EditText etEMail,
      @NonNull EditText etFirstName, @NonNull EditText etLastName,
      @NonNull ImageView imgEchelonLogo, @NonNull ImageView imgFemale, @NonNull ImageView imgMale,
      @NonNull LinearLayout linearFemale, @NonNull LinearLayout linearLogo,
      @NonNull LinearLayout linearMale, @NonNull ProgressBar progressBarLoder,
      @NonNull RelativeLayout relativeHeader, @NonNull TextView role,
      @NonNull RelativeLayout roleLayout, @NonNull View roledivider,
      @NonNull RelativeLayout rootView, @NonNull ScrollView scollViewMain, @NonNull TextView tvAlert,
      @NonNull TextView tvFinish, @NonNull TextView tvGender, @NonNull TextView tvSingupHeader) {
    this.rootView_ = rootView_;
    this.etEMail = etEMail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.imgEchelonLogo = imgEchelonLogo;
    this.imgFemale = imgFemale;
    this.imgMale = imgMale;
    this.linearFemale = linearFemale;
    this.linearLogo = linearLogo;
    this.linearMale = linearMale;
    this.progressBarLoder = progressBarLoder;
    this.relativeHeader = relativeHeader;
    this.role = role;
    this.roleLayout = roleLayout;
    this.roledivider = roledivider;
    this.rootView = rootView;
    this.scollViewMain = scollViewMain;
    this.tvAlert = tvAlert;
    this.tvFinish = tvFinish;
    this.tvGender = tvGender;
    this.tvSingupHeader = tvSingupHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityUserBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container LayoutParams and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams here; attachment happens through addView,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_user_basic_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserBasicInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id, which is reported below.
    int id;
    // The first lookup that returns null leaves id on that view and jumps to the throw; for
    // example, if only tv_gender is absent, the seventeen earlier lookups succeed and the message
    // names tv_gender.
    missingId: {
      id = R.id.et_eMail;
      EditText etEMail = rootView.findViewById(id);
      if (etEMail == null) {
        break missingId;
      }

      id = R.id.et_firstName;
      EditText etFirstName = rootView.findViewById(id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.et_lastName;
      EditText etLastName = rootView.findViewById(id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.img_echelon_logo;
      ImageView imgEchelonLogo = rootView.findViewById(id);
      if (imgEchelonLogo == null) {
        break missingId;
      }

      id = R.id.img_female;
      ImageView imgFemale = rootView.findViewById(id);
      if (imgFemale == null) {
        break missingId;
      }

      id = R.id.img_male;
      ImageView imgMale = rootView.findViewById(id);
      if (imgMale == null) {
        break missingId;
      }

      id = R.id.linear_female;
      LinearLayout linearFemale = rootView.findViewById(id);
      if (linearFemale == null) {
        break missingId;
      }

      id = R.id.linear_logo;
      LinearLayout linearLogo = rootView.findViewById(id);
      if (linearLogo == null) {
        break missingId;
      }

      id = R.id.linear_male;
      LinearLayout linearMale = rootView.findViewById(id);
      if (linearMale == null) {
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

      id = R.id.role;
      TextView role = rootView.findViewById(id);
      if (role == null) {
        break missingId;
      }

      id = R.id.role_layout;
      RelativeLayout roleLayout = rootView.findViewById(id);
      if (roleLayout == null) {
        break missingId;
      }

      id = R.id.roledivider;
      View roledivider = rootView.findViewById(id);
      if (roledivider == null) {
        break missingId;
      }

      // The root is cast here, after fourteen lookups, so a layout missing any of those views
      // fails with the missing-id NullPointerException before a wrong root type could raise
      // ClassCastException.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.scollView_main;
      ScrollView scollViewMain = rootView.findViewById(id);
      if (scollViewMain == null) {
        break missingId;
      }

      id = R.id.tv_alert;
      TextView tvAlert = rootView.findViewById(id);
      if (tvAlert == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = rootView.findViewById(id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_singup_header;
      TextView tvSingupHeader = rootView.findViewById(id);
      if (tvSingupHeader == null) {
        break missingId;
      }

      // rootLayout fills both the private root slot and the public rootView slot.
      return new ActivityUserBasicInfoBinding(rootLayout, etEMail, etFirstName,
          etLastName, imgEchelonLogo, imgFemale, imgMale, linearFemale, linearLogo, linearMale,
          progressBarLoder, relativeHeader, role, roleLayout, roledivider, rootLayout, scollViewMain,
          tvAlert, tvFinish, tvGender, tvSingupHeader);
    }
    // getResourceName gives the full package:type/entry form of the id, and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
