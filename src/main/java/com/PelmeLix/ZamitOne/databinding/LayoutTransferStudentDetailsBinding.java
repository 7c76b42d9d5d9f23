/*
 * Holds typed references to the views of the layout_transfer_student_details layout, so callers
 * can reach each widget without repeated lookups. The two inflate methods build the view tree from
 * that layout and hand its root to bind. bind resolves every required id under that root, wraps
 * the included school-attended section in its own binding, and only then builds the object through
 * the private constructor. Once built, every field points at a view of that one tree and none can
 * be reassigned, and getRoot returns the root that bind received. A missing id stops binding with
 * an exception that names it, so no half-filled object is ever returned.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Zcas.utils.CustomAutoCompleteTextView;

/**
 * One instance covers one inflated tree; binding the same layout twice gives two independent
 * objects whose fields point at different views.
 */
public final class LayoutTransferStudentDetailsBinding implements ViewBinding {
  /**
   * The view passed to bind, kept private and exposed only through getRoot with the LinearLayout
   * type that bind casts it to.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is a direct reference to a view found under the root by its id, so
   * reading a field does no lookup.
   */
  @NonNull
  public final AppCompatEditText etPreviousSchoolAddress;

  @NonNull
  public final CustomAutoCompleteTextView etPreviousSchoolCity;

  @NonNull
  public final AppCompatEditText etPreviousSchoolCountry;

  @NonNull
  public final CustomAutoCompleteTextView etPreviousSchoolName;

  @NonNull
  public final AppCompatImageView ivAcademicYear;

  @NonNull
  public final AppCompatImageView ivPrevCountryArrow;

  @NonNull
  public final AppCompatImageView ivSeekingAdmissionTo;

  @NonNull
  public final AppCompatImageView ivStudyInClassFrom;

  /**
   * Looked up by the id iv_study_in_class__to, whose double underscore the field name does not
   * carry, so search the layout by that id rather than by the field name.
   */
  @NonNull
  public final AppCompatImageView ivStudyInClassTo;

  @NonNull
  public final LinearLayoutCompat llAcademicYear;

  /**
   * Not a view but a nested binding built over the included section, so that section's widgets are
   * reached through this field's members; this class keeps no separate field for the included
   * view.
   */
  @NonNull
  public final SchoolAttendedLayoutBinding llSchoolAttendedLayout;

  @NonNull
  public final LinearLayoutCompat llSeekingAdmissionTo;

  @NonNull
  public final LinearLayoutCompat llStudiedIn;

  @NonNull
  public final RelativeLayout rlAcademicYear;

  @NonNull
  public final RelativeLayout rlPreviousCountry;

  @NonNull
  public final RelativeLayout rlSeekingAdmission;

  @NonNull
  public final RelativeLayout rlStudyInClassFrom;

  @NonNull
  public final RelativeLayout rlStudyInClassTo;

  @NonNull
  public final AppCompatSpinner spAcademicYear;

  @NonNull
  public final AppCompatSpinner spPrevCountry;

  @NonNull
  public final AppCompatSpinner spSeekingAdmissionTo;

  @NonNull
  public final AppCompatSpinner spStudyInClassFrom;

  @NonNull
  public final AppCompatSpinner spStudyInClassTo;

  /**
   * tvErrorPreSpSchoolCountry and tvErrorPreviousSchoolCountry are bound from two different ids
   * and are two separate views.
   */
  @NonNull
  public final AppCompatTextView tvErrorPreSpSchoolCountry;

  @NonNull
  public final AppCompatTextView tvErrorPreviousSchoolAddress;

  @NonNull
  public final AppCompatTextView tvErrorPreviousSchoolCity;

  @NonNull
  public final AppCompatTextView tvErrorPreviousSchoolCountry;

  @NonNull
  public final AppCompatTextView tvErrorPreviousSchoolName;

  @NonNull
  public final AppCompatTextView tvErrorSeekingAdmissionTo;

  @NonNull
  public final AppCompatTextView tvErrorSeekingAdmissionToAcademicYear;

  @NonNull
  public final AppCompatTextView tvErrorStudiedClassFrom;

  @NonNull
  public final AppCompatTextView tvErrorStudiedClassTo;

  /**
   * Private so that bind is the only way to get an instance, which means every argument has
   * already been checked non-null before it arrives here.
   */
  private LayoutTransferStudentDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etPreviousSchoolAddress,
      @NonNull CustomAutoCompleteTextView etPreviousSchoolCity,
      @NonNull AppCompatEditText etPreviousSchoolCountry,
      @NonNull CustomAutoCompleteTextView etPreviousSchoolName,
      @NonNull AppCompatImageView ivAcademicYear,
      @NonNull AppCompatImageView ivPrevCountryArrow,
      @NonNull AppCompatImageView ivSeekingAdmissionTo,
      @NonNull AppCompatImageView ivStudyInClassFrom,
      @NonNull AppCompatImageView ivStudyInClassTo, @NonNull LinearLayoutCompat llAcademicYear,
      @NonNull SchoolAttendedLayoutBinding llSchoolAttendedLayout,
      @NonNull LinearLayoutCompat llSeekingAdmissionTo, @NonNull LinearLayoutCompat llStudiedIn,
      @NonNull RelativeLayout rlAcademicYear, @NonNull RelativeLayout rlPreviousCountry,
      @NonNull RelativeLayout rlSeekingAdmission, @NonNull RelativeLayout rlStudyInClassFrom,
      @NonNull RelativeLayout rlStudyInClassTo, @NonNull AppCompatSpinner spAcademicYear,
      @NonNull AppCompatSpinner spPrevCountry, @NonNull AppCompatSpinner spSeekingAdmissionTo,
      @NonNull AppCompatSpinner spStudyInClassFrom, @NonNull AppCompatSpinner spStudyInClassTo,
      @NonNull AppCompatTextView tvErrorPreSpSchoolCountry,
      @NonNull AppCompatTextView tvErrorPreviousSchoolAddress,
      @NonNull AppCompatTextView tvErrorPreviousSchoolCity,
      @NonNull AppCompatTextView tvErrorPreviousSchoolCountry,
      @NonNull AppCompatTextView tvErrorPreviousSchoolName,
      @NonNull AppCompatTextView tvErrorSeekingAdmissionTo,
      @NonNull AppCompatTextView tvErrorSeekingAdmissionToAcademicYear,
      @NonNull AppCompatTextView tvErrorStudiedClassFrom,
      @NonNull AppCompatTextView tvErrorStudiedClassTo) {
    // Plain stores with no checks of their own; the constructor relies on bind having found every
    // view.
    this.rootView = rootView;
    this.etPreviousSchoolAddress = etPreviousSchoolAddress;
    this.etPreviousSchoolCity = etPreviousSchoolCity;
    this.etPreviousSchoolCountry = etPreviousSchoolCountry;
    this.etPreviousSchoolName = etPreviousSchoolName;
    this.ivAcademicYear = ivAcademicYear;
    this.ivPrevCountryArrow = ivPrevCountryArrow;
    this.ivSeekingAdmissionTo = ivSeekingAdmissionTo;
    this.ivStudyInClassFrom = ivStudyInClassFrom;
    this.ivStudyInClassTo = ivStudyInClassTo;
    this.llAcademicYear = llAcademicYear;
    this.llSchoolAttendedLayout = llSchoolAttendedLayout;
    this.llSeekingAdmissionTo = llSeekingAdmissionTo;
    this.llStudiedIn = llStudiedIn;
    this.rlAcademicYear = rlAcademicYear;
    this.rlPreviousCountry = rlPreviousCountry;
    this.rlSeekingAdmission = rlSeekingAdmission;
    this.rlStudyInClassFrom = rlStudyInClassFrom;
    this.rlStudyInClassTo = rlStudyInClassTo;
    this.spAcademicYear = spAcademicYear;
    this.spPrevCountry = spPrevCountry;
    this.spSeekingAdmissionTo = spSeekingAdmissionTo;
    this.spStudyInClassFrom = spStudyInClassFrom;
    this.spStudyInClassTo = spStudyInClassTo;
    this.tvErrorPreSpSchoolCountry = tvErrorPreSpSchoolCountry;
    this.tvErrorPreviousSchoolAddress = tvErrorPreviousSchoolAddress;
    this.tvErrorPreviousSchoolCity = tvErrorPreviousSchoolCity;
    this.tvErrorPreviousSchoolCountry = tvErrorPreviousSchoolCountry;
    this.tvErrorPreviousSchoolName = tvErrorPreviousSchoolName;
    this.tvErrorSeekingAdmissionTo = tvErrorSeekingAdmissionTo;
    this.tvErrorSeekingAdmissionToAcademicYear = tvErrorSeekingAdmissionToAcademicYear;
    this.tvErrorStudiedClassFrom = tvErrorStudiedClassFrom;
    this.tvErrorStudiedClassTo = tvErrorStudiedClassTo;
  }

  /**
   * Returns the same object on every call, the one bind was given.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent, so the root's layout parameters from the
   * layout are not applied and it stays detached; the caller must add it to a hierarchy or set it
   * as content.
   */
  @NonNull
  public static LayoutTransferStudentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static LayoutTransferStudentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while asking the inflater not to attach lets it build layout params for the
    // root from parent's type without adding it yet. Attachment, if requested, is done by the next
    // step, so bind always receives the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.layout_transfer_student_details, parent, false);
    // addView puts the root after parent's existing children, carrying the layout params built
    // during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws for a missing id, a root already added to parent stays added.
    return bind(root);
  }

  /**
   * Works on any view, inflated here or elsewhere, as long as its tree holds every required id and
   * the root itself is a LinearLayout; otherwise the cast in the return statement throws
   * ClassCastException after all lookups succeed.
   */
  @NonNull
  public static LayoutTransferStudentDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is then reported in the exception.
    int id;
    // Lookups run in a fixed order and stop at the first miss, so only one absent view is reported
    // even when several are missing. For example, if iv_academic_year and sp_prev_country are both
    // absent, the four edit-text lookups succeed, the break leaves id at R.id.iv_academic_year,
    // and sp_prev_country is never tried.
    missingId: {
      // findViewById searches the root and all its descendants, so a required view may sit at any
      // depth; if two views share an id, the first one the search reaches is used.
      id = R.id.et_previous_school_address;
      AppCompatEditText etPreviousSchoolAddress = rootView.findViewById(id);
      if (etPreviousSchoolAddress == null) {
        break missingId;
      }

      id = R.id.et_previous_school_city;
      // The variable's type decides the cast of the found view, so a view with this id but of
      // another class throws ClassCastException rather than counting as missing.
      CustomAutoCompleteTextView etPreviousSchoolCity = rootView.findViewById(id);
      if (etPreviousSchoolCity == null) {
        break missingId;
      }

      id = R.id.et_previous_school_country;
      AppCompatEditText etPreviousSchoolCountry = rootView.findViewById(id);
      if (etPreviousSchoolCountry == null) {
        break missingId;
      }

      id = R.id.et_previous_school_name;
      CustomAutoCompleteTextView etPreviousSchoolName = rootView.findViewById(id);
      if (etPreviousSchoolName == null) {
        break missingId;
      }

      id = R.id.iv_academic_year;
      AppCompatImageView ivAcademicYear = rootView.findViewById(id);
      if (ivAcademicYear == null) {
        break missingId;
      }

      id = R.id.ivPrevCountryArrow;
      AppCompatImageView ivPrevCountryArrow = rootView.findViewById(id);
      if (ivPrevCountryArrow == null) {
        break missingId;
      }

      id = R.id.iv_seeking_admission_to;
      AppCompatImageView ivSeekingAdmissionTo = rootView.findViewById(id);
      if (ivSeekingAdmissionTo == null) {
        break missingId;
      }

      id = R.id.iv_study_in_class_from;
      AppCompatImageView ivStudyInClassFrom = rootView.findViewById(id);
      if (ivStudyInClassFrom == null) {
        break missingId;
      }

      id = R.id.iv_study_in_class__to;
      AppCompatImageView ivStudyInClassTo = rootView.findViewById(id);
      if (ivStudyInClassTo == null) {
        break missingId;
      }

      id = R.id.ll_academic_year;
      LinearLayoutCompat llAcademicYear = rootView.findViewById(id);
      if (llAcademicYear == null) {
        break missingId;
      }

      id = R.id.llSchoolAttendedLayout;
      // Fetched as a plain View because only its subtree matters here; the nested binding's bind
      // resolves the section's own ids inside it.
      View llSchoolAttendedLayout = rootView.findViewById(id);
      if (llSchoolAttendedLayout == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything that nested bind throws leaves this method
      // here, ahead of the check on ll_seeking_admission_to and every later id.
      SchoolAttendedLayoutBinding binding_llSchoolAttendedLayout = SchoolAttendedLayoutBinding.bind(llSchoolAttendedLayout);

      id = R.id.ll_seeking_admission_to;
      LinearLayoutCompat llSeekingAdmissionTo = rootView.findViewById(id);
      if (llSeekingAdmissionTo == null) {
        break missingId;
      }

      id = R.id.ll_studied_in;
      LinearLayoutCompat llStudiedIn = rootView.findViewById(id);
      if (llStudiedIn == null) {
        break missingId;
      }

      id = R.id.rl_academic_year;
      RelativeLayout rlAcademicYear = rootView.findViewById(id);
      if (rlAcademicYear == null) {
        break missingId;
      }

      id = R.id.rlPreviousCountry;
      RelativeLayout rlPreviousCountry = rootView.findViewById(id);
      if (rlPreviousCountry == null) {
        break missingId;
      }

      id = R.id.rl_seeking_admission;
      RelativeLayout rlSeekingAdmission = rootView.findViewById(id);
      if (rlSeekingAdmission == null) {
        break missingId;
      }

      id = R.id.rl_study_in_class_from;
      RelativeLayout rlStudyInClassFrom = rootView.findViewById(id);
      if (rlStudyInClassFrom == null) {
        break missingId;
      }

      id = R.id.rl_study_in_class_to;
      RelativeLayout rlStudyInClassTo = rootView.findViewById(id);
      if (rlStudyInClassTo == null) {
        break missingId;
      }

      id = R.id.sp_academic_year;
      AppCompatSpinner spAcademicYear = rootView.findViewById(id);
      if (spAcademicYear == null) {
        break missingId;
      }

      id = R.id.sp_prev_country;
      AppCompatSpinner spPrevCountry = rootView.findViewById(id);
      if (spPrevCountry == null) {
        break missingId;
      }

      id = R.id.sp_seeking_admission_to;
      AppCompatSpinner spSeekingAdmissionTo = rootView.findViewById(id);
      if (spSeekingAdmissionTo == null) {
        break missingId;
      }

      id = R.id.sp_study_in_class_from;
      AppCompatSpinner spStudyInClassFrom = rootView.findViewById(id);
      if (spStudyInClassFrom == null) {
        break missingId;
      }

      id = R.id.sp_study_in_class_to;
      AppCompatSpinner spStudyInClassTo = rootView.findViewById(id);
      if (spStudyInClassTo == null) {
        break missingId;
      }

      id = R.id.tv_error_pre_sp_school_country;
      AppCompatTextView tvErrorPreSpSchoolCountry = rootView.findViewById(id);
      if (tvErrorPreSpSchoolCountry == null) {
        break missingId;
      }

      id = R.id.tv_error_previous_school_address;
      AppCompatTextView tvErrorPreviousSchoolAddress = rootView.findViewById(id);
      if (tvErrorPreviousSchoolAddress == null) {
        break missingId;
      }

      id = R.id.tv_error_previous_school_city;
      AppCompatTextView tvErrorPreviousSchoolCity = rootView.findViewById(id);
      if (tvErrorPreviousSchoolCity == null) {
        break missingId;
      }

      id = R.id.tv_error_previous_school_country;
      AppCompatTextView tvErrorPreviousSchoolCountry = rootView.findViewById(id);
      if (tvErrorPreviousSchoolCountry == null) {
        break missingId;
      }

      id = R.id.tv_error_previous_school_name;
      AppCompatTextView tvErrorPreviousSchoolName = rootView.findViewById(id);
      if (tvErrorPreviousSchoolName == null) {
        break missingId;
      }

      id = R.id.tv_error_seeking_admission_to;
      AppCompatTextView tvErrorSeekingAdmissionTo = rootView.findViewById(id);
      if (tvErrorSeekingAdmissionTo == null) {
        break missingId;
      }

      id = R.id.tv_error_seeking_admission_to_academic_year;
      AppCompatTextView tvErrorSeekingAdmissionToAcademicYear = rootView.findViewById(id);
      if (tvErrorSeekingAdmissionToAcademicYear == null) {
        break missingId;
      }

      id = R.id.tv_error_studied_class_from;
      AppCompatTextView tvErrorStudiedClassFrom = rootView.findViewById(id);
      if (tvErrorStudiedClassFrom == null) {
        break missingId;
      }

      id = R.id.tv_error_studied_class_to;
      AppCompatTextView tvErrorStudiedClassTo = rootView.findViewById(id);
      if (tvErrorStudiedClassTo == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the root is cast rather than looked up because it
      // is the view given to bind, not one of its children.
      return new LayoutTransferStudentDetailsBinding((LinearLayout) rootView,
          etPreviousSchoolAddress, etPreviousSchoolCity, etPreviousSchoolCountry,
          etPreviousSchoolName, ivAcademicYear, ivPrevCountryArrow, ivSeekingAdmissionTo,
          ivStudyInClassFrom, ivStudyInClassTo, llAcademicYear, binding_llSchoolAttendedLayout,
          llSeekingAdmissionTo, llStudiedIn, rlAcademicYear, rlPreviousCountry, rlSeekingAdmission,
          rlStudyInClassFrom, rlStudyInClassTo, spAcademicYear, spPrevCountry,
          spSeekingAdmissionTo, spStudyInClassFrom, spStudyInClassTo, tvErrorPreSpSchoolCountry,
          tvErrorPreviousSchoolAddress, tvErrorPreviousSchoolCity, tvErrorPreviousSchoolCountry,
          tvErrorPreviousSchoolName, tvErrorSeekingAdmissionTo,
          tvErrorSeekingAdmissionToAcademicYear, tvErrorStudiedClassFrom, tvErrorStudiedClassTo);
    }
    // getResourceName returns the full name in the form package:id/entry, so the message shows
    // which id of this layout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here surfaces the problem at binding time rather than later as a null field; for the
    // example above, the text ends in :id/iv_academic_year.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
