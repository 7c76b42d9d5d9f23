/*
 * Wraps the inflated activity_parent_information layout in an object whose final fields hold its
 * button, check box, text inputs, arrow images, layouts, spinners and error labels, so callers
 * read fields instead of looking views up again. Both inflate overloads end in bind. bind looks up
 * every required id under the root in a fixed order. It either builds the instance through the
 * private constructor or throws on the first id it cannot find. The root must be a LinearLayout,
 * and getRoot returns that same view for use as content or for adding to a parent.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

/**
 * Instances are fixed once built: every field is final and set once, and none is null, because
 * bind refuses to construct unless all 26 lookups succeeded.
 */
public final class ActivityParentInformationBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the very view passed to bind, cast to
   * LinearLayout, not something found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNextStep;

  @NonNull
  public final CheckBox checkDetail;

  @NonNull
  public final AppCompatEditText etContactNumber;

  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final AppCompatEditText etFirstName;

  @NonNull
  public final AppCompatEditText etLastName;

  @NonNull
  public final AppCompatEditText etPreContactNumber;

  @NonNull
  public final AppCompatEditText etProfessionName;

  @NonNull
  public final AppCompatImageView ivCitizenArrow;

  @NonNull
  public final AppCompatImageView ivprepadArrow;

  @NonNull
  public final AppCompatImageView ivproArrow;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RelativeLayout rlEmployment;

  @NonNull
  public final RelativeLayout rlPreferredContact;

  @NonNull
  public final RelativeLayout rlProfession;

  @NonNull
  public final AppCompatSpinner spEmpluyement;

  @NonNull
  public final AppCompatSpinner spPreferredContact;

  @NonNull
  public final AppCompatSpinner spProfession;

  @NonNull
  public final AppCompatTextView tvErrorContact;

  @NonNull
  public final AppCompatTextView tvErrorEmail;

  @NonNull
  public final AppCompatTextView tvErrorFname;

  @NonNull
  public final AppCompatTextView tvErrorLname;

  @NonNull
  public final AppCompatTextView tvErrorPreContact;

  @NonNull
  public final AppCompatTextView tvErrorProfessionName;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final LinearLayout userRegisterDataLayout;

  /**
   * Private so that bind is the only way to get an instance, which ensures each argument came from
   * a successful lookup; it only stores each reference, in parameter order.
   */
  private ActivityParentInformationBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnNextStep, @NonNull CheckBox checkDetail,
      @NonNull AppCompatEditText etContactNumber, @NonNull AppCompatEditText etEmail,
      @NonNull AppCompatEditText etFirstName, @NonNull AppCompatEditText etLastName,
      @NonNull AppCompatEditText etPreContactNumber, @NonNull AppCompatEditText etProfessionName,
      @NonNull AppCompatImageView ivCitizenArrow, @NonNull AppCompatImageView ivprepadArrow,
      @NonNull AppCompatImageView ivproArrow, @NonNull LinearLayout llRoot,
      @NonNull RelativeLayout rlEmployment, @NonNull RelativeLayout rlPreferredContact,
      @NonNull RelativeLayout rlProfession, @NonNull AppCompatSpinner spEmpluyement,
      @NonNull AppCompatSpinner spPreferredContact, @NonNull AppCompatSpinner spProfession,
      @NonNull AppCompatTextView tvErrorContact, @NonNull AppCompatTextView tvErrorEmail,
      @NonNull AppCompatTextView tvErrorFname, @NonNull AppCompatTextView tvErrorLname,
      @NonNull AppCompatTextView tvErrorPreContact,
      @NonNull AppCompatTextView tvErrorProfessionName, @NonNull TextView tvHead,
      @NonNull LinearLayout userRegisterDataLayout) {
    this.rootView = rootView;
    this.btnNextStep = btnNextStep;
    this.checkDetail = checkDetail;
    this.etContactNumber = etContactNumber;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etPreContactNumber = etPreContactNumber;
    this.etProfessionName = etProfessionName;
    this.ivCitizenArrow = ivCitizenArrow;
    this.ivprepadArrow = ivprepadArrow;
    this.ivproArrow = ivproArrow;
    this.llRoot = llRoot;
    this.rlEmployment = rlEmployment;
    this.rlPreferredContact = rlPreferredContact;
    this.rlProfession = rlProfession;
    this.spEmpluyement = spEmpluyement;
    this.spPreferredContact = spPreferredContact;
    this.spProfession = spProfession;
    this.tvErrorContact = tvErrorContact;
    this.tvErrorEmail = tvErrorEmail;
    this.tvErrorFname = tvErrorFname;
    this.tvErrorLname = tvErrorLname;
    this.tvErrorPreContact = tvErrorPreContact;
    this.tvErrorProfessionName = tvErrorProfessionName;
    this.tvHead = tvHead;
    this.userRegisterDataLayout = userRegisterDataLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view bind received, which is the freshly inflated layout root when the instance
    // came from inflate.
    return rootView;
  }

  @NonNull
  public static ActivityParentInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent the root gets no layout params from
    // one and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false even when attachToParent is true. The parent is used only to
    // build layout params for the root, and the inflated root, not the parent, is what bind
    // receives. Attaching is done by hand just below.
    View root = inflater.inflate(R.layout.activity_parent_information, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException; the one-argument overload avoids this by passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParentInformationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is reassigned before each lookup, so after a break it holds exactly the id that failed.
    // If both btn_next_step and tvHead were absent, only btn_next_step would be reported, because
    // it is checked first.
    missingId: {
      id = R.id.btn_next_step;
      // findViewById searches rootView and its descendants and hands back the declared type
      // through an unchecked generic cast. A view with this id but an unrelated class therefore
      // throws ClassCastException instead of taking the break.
      Button btnNextStep = rootView.findViewById(id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = R.id.checkDetail;
      CheckBox checkDetail = rootView.findViewById(id);
      if (checkDetail == null) {
        break missingId;
      }

      id = R.id.et_contact_number;
      AppCompatEditText etContactNumber = rootView.findViewById(id);
      if (etContactNumber == null) {
        break missingId;
      }

      id = R.id.et_email;
      AppCompatEditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_first_name;
      AppCompatEditText etFirstName = rootView.findViewById(id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.et_last_name;
      AppCompatEditText etLastName = rootView.findViewById(id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.et_Pre_contact_number;
      AppCompatEditText etPreContactNumber = rootView.findViewById(id);
      if (etPreContactNumber == null) {
        break missingId;
      }

      id = R.id.et_profession_name;
      AppCompatEditText etProfessionName = rootView.findViewById(id);
      if (etProfessionName == null) {
        break missingId;
      }

      id = R.id.ivCitizenArrow;
      AppCompatImageView ivCitizenArrow = rootView.findViewById(id);
      if (ivCitizenArrow == null) {
        break missingId;
      }

      id = R.id.ivprepadArrow;
      AppCompatImageView ivprepadArrow = rootView.findViewById(id);
      if (ivprepadArrow == null) {
        break missingId;
      }

      id = R.id.ivproArrow;
      AppCompatImageView ivproArrow = rootView.findViewById(id);
      if (ivproArrow == null) {
        break missingId;
      }

      // Looked up by id like the other views and stored apart from rootView; if the root itself
      // carried this id, findViewById would return the root.
      id = R.id.llRoot;
      LinearLayout llRoot = rootView.findViewById(id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.rlEmployment;
      RelativeLayout rlEmployment = rootView.findViewById(id);
      if (rlEmployment == null) {
        break missingId;
      }

      id = R.id.rlPreferredContact;
      RelativeLayout rlPreferredContact = rootView.findViewById(id);
      if (rlPreferredContact == null) {
        break missingId;
      }

      id = R.id.rlProfession;
      RelativeLayout rlProfession = rootView.findViewById(id);
      if (rlProfession == null) {
        break missingId;
      }

      id = R.id.sp_empluyement;
      AppCompatSpinner spEmpluyement = rootView.findViewById(id);
      if (spEmpluyement == null) {
        break missingId;
      }

      id = R.id.sp_preferred_contact;
      AppCompatSpinner spPreferredContact = rootView.findViewById(id);
      if (spPreferredContact == null) {
        break missingId;
      }

      id = R.id.sp_profession;
      AppCompatSpinner spProfession = rootView.findViewById(id);
      if (spProfession == null) {
        break missingId;
      }

      id = R.id.tv_error_contact;
      AppCompatTextView tvErrorContact = rootView.findViewById(id);
      if (tvErrorContact == null) {
        break missingId;
      }

      id = R.id.tv_error_email;
      AppCompatTextView tvErrorEmail = rootView.findViewById(id);
      if (tvErrorEmail == null) {
        break missingId;
      }

      id = R.id.tv_error_fname;
      AppCompatTextView tvErrorFname = rootView.findViewById(id);
      if (tvErrorFname == null) {
        break missingId;
      }

      id = R.id.tv_error_lname;
      AppCompatTextView tvErrorLname = rootView.findViewById(id);
      if (tvErrorLname == null) {
        break missingId;
      }

      id = R.id.tv_error_pre_contact;
      AppCompatTextView tvErrorPreContact = rootView.findViewById(id);
      if (tvErrorPreContact == null) {
        break missingId;
      }

      id = R.id.tv_error_profession_name;
      AppCompatTextView tvErrorProfessionName = rootView.findViewById(id);
      if (tvErrorProfessionName == null) {
        break missingId;
      }

      id = R.id.tvHead;
      TextView tvHead = rootView.findViewById(id);
      if (tvHead == null) {
        break missingId;
      }

      id = R.id.userRegisterDataLayout;
      LinearLayout userRegisterDataLayout = rootView.findViewById(id);
      if (userRegisterDataLayout == null) {
        break missingId;
      }

      // Reached only after every check passed. The cast requires the root to be a LinearLayout and
      // throws ClassCastException otherwise, regardless of the id checks.
      return new ActivityParentInformationBinding((LinearLayout) rootView, btnNextStep, checkDetail,
          etContactNumber, etEmail, etFirstName, etLastName, etPreContactNumber,
          etProfessionName, ivCitizenArrow, ivprepadArrow, ivproArrow, llRoot, rlEmployment,
          rlPreferredContact, rlProfession, spEmpluyement, spPreferredContact, spProfession,
          tvErrorContact, tvErrorEmail, tvErrorFname, tvErrorLname, tvErrorPreContact,
          tvErrorProfessionName, tvHead, userRegisterDataLayout);
    }
    // getResourceName turns the failed numeric id into its full resource name, so the message
    // names the view rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers see the same type as a null dereference; no
    // instance is created when it happens.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
