/*
 * Binds the widgets of one child-information form row, held in
 * ChilderFormListAdapter.MyViewHolder, to the views of its layout, and later releases them. The
 * constructor looks up each id under one source view and writes the result straight into the
 * holder field of the same name. These cover name inputs, the birth and school date spinners,
 * choice spinners with their arrow icons, the play-school and previous-school inputs, the
 * containers that group them, and error text views. unbind may run only once, after construction:
 * it clears the stored holder first and then sets every field the constructor filled back to null.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.childinformation;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Zcas.utils.CustomAutoCompleteTextView;

/**
 * Implements the library's Unbinder contract, so whoever owns the holder can release all of the
 * row's view references with a single unbind call once the row is no longer needed.
 */
public class ChilderFormListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields this object fills. It is kept only so unbind can reach those fields
   * again, and unbind sets it to null, which is how a second unbind call is detected.
   */
  private ChilderFormListAdapter.MyViewHolder target;

  /**
   * source must be the root of the row layout and must contain every id listed below. A lookup
   * that finds no view throws instead of leaving the field null, and so does a typed lookup that
   * finds a view of the wrong class. The holder is therefore either fully bound, or construction
   * stops at the failing line with only the earlier fields set.
   */
  public ChilderFormListAdapter$MyViewHolder_ViewBinding(ChilderFormListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // The quoted text names the target field and only appears in the exception message when the id
    // is missing or the class does not match, so it points straight at the layout entry to check.
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tvHead, "field 'tvHead'", AppCompatTextView.class);
    // Each free-text input in this row has an error text view whose id follows the same pattern.
    // For example etFname pairs with tvErrorFname and et_previous_school_city pairs with
    // tv_error_previous_school_city, so adding an input to the layout normally means adding its
    // error view too.
    target.etFname = Utils.findRequiredViewAsType(source, R.id.et_fname, "field 'etFname'", AppCompatEditText.class);
    target.tvErrorFname = Utils.findRequiredViewAsType(source, R.id.tv_error_fname, "field 'tvErrorFname'", AppCompatTextView.class);
    target.etLastName = Utils.findRequiredViewAsType(source, R.id.et_last_name, "field 'etLastName'", AppCompatEditText.class);
    target.tvErrorLname = Utils.findRequiredViewAsType(source, R.id.tv_error_lname, "field 'tvErrorLname'", AppCompatTextView.class);
    // Only the error view for the birth date is bound at this point. The date itself is picked
    // with three separate spinners for month, day and year, which are bound further down.
    target.tvErrorBirthdate = Utils.findRequiredViewAsType(source, R.id.tv_error_birthdate, "field 'tvErrorBirthdate'", AppCompatTextView.class);
    // Choice spinners are bound separately from their arrow icons and from their RelativeLayout
    // wrappers, for example spPreferredGender here, ivGenderArrow on the next line and rlGender
    // further down. These are distinct views, so code that hides or restyles one choice has to
    // handle each of them.
    target.spPreferredGender = Utils.findRequiredViewAsType(source, R.id.sp_preferred_gender, "field 'spPreferredGender'", AppCompatSpinner.class);
    target.ivGenderArrow = Utils.findRequiredViewAsType(source, R.id.ivGenderArrow, "field 'ivGenderArrow'", AppCompatImageView.class);
    target.spCitizenship = Utils.findRequiredViewAsType(source, R.id.sp_citizenship, "field 'spCitizenship'", AppCompatSpinner.class);
    target.ivCitizenArrow = Utils.findRequiredViewAsType(source, R.id.ivCitizenArrow, "field 'ivCitizenArrow'", AppCompatImageView.class);
    target.spEthnicity = Utils.findRequiredViewAsType(source, R.id.sp_ethnicity, "field 'spEthnicity'", AppCompatSpinner.class);
    // Ethnicity and citizenship each have a text view and a RelativeLayout besides the spinner:
    // rlSelectEthnicity is bound here and rlSelectCitizenShip much later. The layout therefore
    // needs all of these ids even if only the spinner is visible.
    target.tvEthnicity = Utils.findRequiredViewAsType(source, R.id.tvEthnicity, "field 'tvEthnicity'", AppCompatTextView.class);
    target.tvCitizenShip = Utils.findRequiredViewAsType(source, R.id.tvCitizenShip, "field 'tvCitizenShip'", AppCompatTextView.class);
    target.ivCityArrow = Utils.findRequiredViewAsType(source, R.id.ivCityArrow, "field 'ivCityArrow'", AppCompatImageView.class);
    target.ivCitizenShip = Utils.findRequiredViewAsType(source, R.id.ivCitizenShip, "field 'ivCitizenShip'", AppCompatImageView.class);
    target.rlSelectEthnicity = Utils.findRequiredViewAsType(source, R.id.rlSelectEthnicity, "field 'rlSelectEthnicity'", RelativeLayout.class);
    target.spPreferredChildLiveWith = Utils.findRequiredViewAsType(source, R.id.sp_preferred_child_live_with, "field 'spPreferredChildLiveWith'", AppCompatSpinner.class);
    // Field names mix camelCase and snake_case. Each line writes to the holder field of exactly
    // that name, so a rename has to change the holder, this assignment, the line in unbind and the
    // quoted label together.
    target.sp_country = Utils.findRequiredViewAsType(source, R.id.sp_country, "field 'sp_country'", AppCompatSpinner.class);
    target.sp_prev_country = Utils.findRequiredViewAsType(source, R.id.sp_prev_country, "field 'sp_prev_country'", AppCompatSpinner.class);
    target.ivChildArrow = Utils.findRequiredViewAsType(source, R.id.ivChildArrow, "field 'ivChildArrow'", AppCompatImageView.class);
    target.ivCountryArrow = Utils.findRequiredViewAsType(source, R.id.ivCountryArrow, "field 'ivCountryArrow'", AppCompatImageView.class);
    target.spPreferredAttPlaySchool = Utils.findRequiredViewAsType(source, R.id.sp_preferred_att_play_school, "field 'spPreferredAttPlaySchool'", AppCompatSpinner.class);
    target.sp_i_was = Utils.findRequiredViewAsType(source, R.id.sp_i_was, "field 'sp_i_was'", AppCompatSpinner.class);
    target.sp_transfer_student = Utils.findRequiredViewAsType(source, R.id.sp_transfer_student, "field 'sp_transfer_student'", AppCompatSpinner.class);
    target.ivattendArrow = Utils.findRequiredViewAsType(source, R.id.ivattendArrow, "field 'ivattendArrow'", AppCompatImageView.class);
    // Play-school name and city use CustomAutoCompleteTextView, while address and country are
    // plain AppCompatEditText. The layout must declare a matching class, or a subclass, for each
    // id, or the typed lookup throws.
    target.etPlaySchoolName = Utils.findRequiredViewAsType(source, R.id.et_play_school_name, "field 'etPlaySchoolName'", CustomAutoCompleteTextView.class);
    target.tvErrorPlaySchoolName = Utils.findRequiredViewAsType(source, R.id.tv_error_play_school_name, "field 'tvErrorPlaySchoolName'", AppCompatTextView.class);
    target.etPlaySchoolAddress = Utils.findRequiredViewAsType(source, R.id.et_play_school_address, "field 'etPlaySchoolAddress'", AppCompatEditText.class);
    target.tvErrorPlaySchoolAddress = Utils.findRequiredViewAsType(source, R.id.tv_error_play_school_address, "field 'tvErrorPlaySchoolAddress'", AppCompatTextView.class);
    target.etPlaySchoolCity = Utils.findRequiredViewAsType(source, R.id.et_play_school_city, "field 'etPlaySchoolCity'", CustomAutoCompleteTextView.class);
    target.tvErrorPlaySchoolCity = Utils.findRequiredViewAsType(source, R.id.tv_error_play_school_city, "field 'tvErrorPlaySchoolCity'", AppCompatTextView.class);
    target.etPlaySchoolCountry = Utils.findRequiredViewAsType(source, R.id.et_play_school_country, "field 'etPlaySchoolCountry'", AppCompatEditText.class);
    target.tvErrorPlaySchoolCountry = Utils.findRequiredViewAsType(source, R.id.tv_error_play_school_country, "field 'tvErrorPlaySchoolCountry'", AppCompatTextView.class);
    // The error views for the previous-school inputs and several school choices are bound here as
    // one block. This is ahead of the inputs they belong to, which start at the
    // et_previous_school_name line; the order does not matter, because every lookup is
    // independent.
    target.tv_error_previous_school_name = Utils.findRequiredViewAsType(source, R.id.tv_error_previous_school_name, "field 'tv_error_previous_school_name'", AppCompatTextView.class);
    target.tv_error_previous_school_address = Utils.findRequiredViewAsType(source, R.id.tv_error_previous_school_address, "field 'tv_error_previous_school_address'", AppCompatTextView.class);
    target.tv_error_previous_school_city = Utils.findRequiredViewAsType(source, R.id.tv_error_previous_school_city, "field 'tv_error_previous_school_city'", AppCompatTextView.class);
    target.tv_error_previous_school_country = Utils.findRequiredViewAsType(source, R.id.tv_error_previous_school_country, "field 'tv_error_previous_school_country'", AppCompatTextView.class);
    target.tv_error_seeking_admission_to = Utils.findRequiredViewAsType(source, R.id.tv_error_seeking_admission_to, "field 'tv_error_seeking_admission_to'", AppCompatTextView.class);
    target.tv_error_sp_school_country = Utils.findRequiredViewAsType(source, R.id.tv_error_sp_school_country, "field 'tv_error_sp_school_country'", AppCompatTextView.class);
    target.tv_error_pre_sp_school_country = Utils.findRequiredViewAsType(source, R.id.tv_error_pre_sp_school_country, "field 'tv_error_pre_sp_school_country'", AppCompatTextView.class);
    target.tv_error_studied_class_from = Utils.findRequiredViewAsType(source, R.id.tv_error_studied_class_from, "field 'tv_error_studied_class_from'", AppCompatTextView.class);
    target.tv_error_studied_class_to = Utils.findRequiredViewAsType(source, R.id.tv_error_studied_class_to, "field 'tv_error_studied_class_to'", AppCompatTextView.class);
    target.tvErrorFromDate = Utils.findRequiredViewAsType(source, R.id.tv_error_from_date, "field 'tvErrorFromDate'", AppCompatTextView.class);
    // The to-date error view is requested as a plain TextView, unlike the from-date one above. An
    // AppCompatTextView in the layout still passes this lookup, because it is a TextView subclass.
    target.tvErrorToDate = Utils.findRequiredViewAsType(source, R.id.tv_error_to_date, "field 'tvErrorToDate'", TextView.class);
    target.llPlaySchool = Utils.findRequiredViewAsType(source, R.id.llPlaySchool, "field 'llPlaySchool'", LinearLayoutCompat.class);
    // The next-step button is only looked up and stored. No click listener is attached in this
    // class.
    target.btnNextStep = Utils.findRequiredViewAsType(source, R.id.btn_next_step, "field 'btnNextStep'", AppCompatButton.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayoutCompat.class);
    target.rlGender = Utils.findRequiredViewAsType(source, R.id.rlGender, "field 'rlGender'", RelativeLayout.class);
    target.rlCitizenShip = Utils.findRequiredViewAsType(source, R.id.rlCitizenShip, "field 'rlCitizenShip'", RelativeLayout.class);
    target.rlChildLiveWidth = Utils.findRequiredViewAsType(source, R.id.rlChildLiveWidth, "field 'rlChildLiveWidth'", RelativeLayout.class);
    target.rlCountry = Utils.findRequiredViewAsType(source, R.id.rlCountry, "field 'rlCountry'", RelativeLayout.class);
    target.rlPreviousCountry = Utils.findRequiredViewAsType(source, R.id.rlPreviousCountry, "field 'rlPreviousCountry'", RelativeLayout.class);
    target.rlAttendPlaySchool = Utils.findRequiredViewAsType(source, R.id.rlAttendPlaySchool, "field 'rlAttendPlaySchool'", RelativeLayout.class);
    target.rlTransferPlaySchool = Utils.findRequiredViewAsType(source, R.id.rlTransferPlaySchool, "field 'rlTransferPlaySchool'", RelativeLayout.class);
    // Dates are split across spinners. The birth, from and to dates each use month, day and year
    // spinners, while the school-attended range bound just after the from date has only month and
    // year spinners, so values read from it carry no day.
    target.spBirthMM = Utils.findRequiredViewAsType(source, R.id.sp_birth_mm, "field 'spBirthMM'", AppCompatSpinner.class);
    target.spBirthDD = Utils.findRequiredViewAsType(source, R.id.sp_birth_dd, "field 'spBirthDD'", AppCompatSpinner.class);
    target.spBirthYYYY = Utils.findRequiredViewAsType(source, R.id.sp_birth_yyyy, "field 'spBirthYYYY'", AppCompatSpinner.class);
    target.spFromDtMM = Utils.findRequiredViewAsType(source, R.id.sp_from_mm, "field 'spFromDtMM'", AppCompatSpinner.class);
    target.spFromDtDD = Utils.findRequiredViewAsType(source, R.id.sp_from_dd, "field 'spFromDtDD'", AppCompatSpinner.class);
    target.spFromDtYYYY = Utils.findRequiredViewAsType(source, R.id.sp_from_yyyy, "field 'spFromDtYYYY'", AppCompatSpinner.class);
    target.sp_from_mm_school_attend = Utils.findRequiredViewAsType(source, R.id.sp_from_mm_school_attend, "field 'sp_from_mm_school_attend'", AppCompatSpinner.class);
    target.sp_from_yyyy_school_attend = Utils.findRequiredViewAsType(source, R.id.sp_from_yyyy_school_attend, "field 'sp_from_yyyy_school_attend'", AppCompatSpinner.class);
    target.sp_to_mm_school_attend = Utils.findRequiredViewAsType(source, R.id.sp_to_mm_school_attend, "field 'sp_to_mm_school_attend'", AppCompatSpinner.class);
    target.sp_to_yyyy_school_attend = Utils.findRequiredViewAsType(source, R.id.sp_to_yyyy_school_attend, "field 'sp_to_yyyy_school_attend'", AppCompatSpinner.class);
    target.spToDtMM = Utils.findRequiredViewAsType(source, R.id.sp_to_mm, "field 'spToDtMM'", AppCompatSpinner.class);
    target.spToDtDD = Utils.findRequiredViewAsType(source, R.id.sp_to_dd, "field 'spToDtDD'", AppCompatSpinner.class);
    target.spToDtYYYY = Utils.findRequiredViewAsType(source, R.id.sp_to_yyyy, "field 'spToDtYYYY'", AppCompatSpinner.class);
    target.rlSelectCitizenShip = Utils.findRequiredViewAsType(source, R.id.rlSelectCitizenShip, "field 'rlSelectCitizenShip'", RelativeLayout.class);
    // These three use the untyped findRequiredView, which returns a plain View without any class
    // check. Any kind of view with these ids passes, as long as it exists under source.
    target.transfer_student_View = Utils.findRequiredView(source, R.id.transfer_student_View, "field 'transfer_student_View'");
    target.llhomeLayout = Utils.findRequiredView(source, R.id.llhomeLayout, "field 'llhomeLayout'");
    target.llSchoolAttendedLayout = Utils.findRequiredView(source, R.id.llSchoolAttendedLayout, "field 'llSchoolAttendedLayout'");
    // Containers that group the seeking-admission, attended-play-school, lin_i_was and studied-in
    // sections. They are requested as LinearLayoutCompat, so the layout must use that class or a
    // subclass for these ids.
    target.ll_seeking_admission_to = Utils.findRequiredViewAsType(source, R.id.ll_seeking_admission_to, "field 'll_seeking_admission_to'", LinearLayoutCompat.class);
    target.lin_attendedPlaySchool = Utils.findRequiredViewAsType(source, R.id.lin_attendedPlaySchool, "field 'lin_attendedPlaySchool'", LinearLayoutCompat.class);
    target.lin_i_was = Utils.findRequiredViewAsType(source, R.id.lin_i_was, "field 'lin_i_was'", LinearLayoutCompat.class);
    target.ll_studied_in = Utils.findRequiredViewAsType(source, R.id.ll_studied_in, "field 'll_studied_in'", LinearLayoutCompat.class);
    // The seeking-admission and studied-class from/to spinners each get a RelativeLayout wrapper,
    // bound right after the academic-year spinner. The academic-year spinner has no wrapper of its
    // own in this list.
    target.sp_seeking_admission_to = Utils.findRequiredViewAsType(source, R.id.sp_seeking_admission_to, "field 'sp_seeking_admission_to'", AppCompatSpinner.class);
    target.sp_study_in_class_from = Utils.findRequiredViewAsType(source, R.id.sp_study_in_class_from, "field 'sp_study_in_class_from'", AppCompatSpinner.class);
    target.sp_study_in_class_to = Utils.findRequiredViewAsType(source, R.id.sp_study_in_class_to, "field 'sp_study_in_class_to'", AppCompatSpinner.class);
    target.sp_academic_year = Utils.findRequiredViewAsType(source, R.id.sp_academic_year, "field 'sp_academic_year'", AppCompatSpinner.class);
    target.rl_seeking_admission = Utils.findRequiredViewAsType(source, R.id.rl_seeking_admission, "field 'rl_seeking_admission'", RelativeLayout.class);
    target.rl_study_in_class_from = Utils.findRequiredViewAsType(source, R.id.rl_study_in_class_from, "field 'rl_study_in_class_from'", RelativeLayout.class);
    target.rl_study_in_class_to = Utils.findRequiredViewAsType(source, R.id.rl_study_in_class_to, "field 'rl_study_in_class_to'", RelativeLayout.class);
    // Like the play-school fields, the previous-school name and city use the autocomplete view,
    // and address and country use plain edit texts. A layout that swaps these classes will fail
    // the typed lookup.
    target.et_previous_school_name = Utils.findRequiredViewAsType(source, R.id.et_previous_school_name, "field 'et_previous_school_name'", CustomAutoCompleteTextView.class);
    target.et_previous_school_address = Utils.findRequiredViewAsType(source, R.id.et_previous_school_address, "field 'et_previous_school_address'", AppCompatEditText.class);
    target.et_previous_school_city = Utils.findRequiredViewAsType(source, R.id.et_previous_school_city, "field 'et_previous_school_city'", CustomAutoCompleteTextView.class);
    target.et_previous_school_country = Utils.findRequiredViewAsType(source, R.id.et_previous_school_country, "field 'et_previous_school_country'", AppCompatEditText.class);
    // Error views for the choice spinners, the seeking-admission academic year and the attended
    // date range. Each one matches a spinner or section bound above, for example tv_error_gender
    // with spPreferredGender and tv_error_childlivewith with spPreferredChildLiveWith.
    target.tv_error_gender = Utils.findRequiredViewAsType(source, R.id.tv_error_gender, "field 'tv_error_gender'", AppCompatTextView.class);
    target.tv_error_citizenship = Utils.findRequiredViewAsType(source, R.id.tv_error_citizenship, "field 'tv_error_citizenship'", AppCompatTextView.class);
    target.tv_error_ethnicity = Utils.findRequiredViewAsType(source, R.id.tv_error_ethnicity, "field 'tv_error_ethnicity'", AppCompatTextView.class);
    target.tv_error_childlivewith = Utils.findRequiredViewAsType(source, R.id.tv_error_childlivewith, "field 'tv_error_childlivewith'", AppCompatTextView.class);
    target.tv_error_transfer_student = Utils.findRequiredViewAsType(source, R.id.tv_error_transfer_student, "field 'tv_error_transfer_student'", AppCompatTextView.class);
    target.tv_error_attended_play_school = Utils.findRequiredViewAsType(source, R.id.tv_error_attended_play_school, "field 'tv_error_attended_play_school'", AppCompatTextView.class);
    target.tv_error_i_was = Utils.findRequiredViewAsType(source, R.id.tv_error_i_was, "field 'tv_error_i_was'", AppCompatTextView.class);
    target.tv_error_seeking_admission_to_academic_year = Utils.findRequiredViewAsType(source, R.id.tv_error_seeking_admission_to_academic_year, "field 'tv_error_seeking_admission_to_academic_year'", AppCompatTextView.class);
    // Both attended-date error views are typed as plain TextView, like tvErrorToDate, so either
    // TextView or AppCompatTextView satisfies them in the layout.
    target.tv_error_attended_from_date = Utils.findRequiredViewAsType(source, R.id.tv_error_attended_from_date, "field 'tv_error_attended_from_date'", TextView.class);
    target.tv_error_attended_to_date = Utils.findRequiredViewAsType(source, R.id.tv_error_attended_to_date, "field 'tv_error_attended_to_date'", TextView.class);
  }

  /**
   * Called once when the row's views are being released. After this call the holder has no view
   * references left, and this binding cannot be used again.
   */
  @Override
  public void unbind() {
    // Copying to a local first lets the field be cleared before the holder's fields are reset,
    // while the holder stays reachable through the local.
    ChilderFormListAdapter.MyViewHolder target = this.target;
    // A second call finds the field already null and throws, so the same binding must never be
    // unbound twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field the constructor filled back to null removes the holder's references to
    // the row's views. Code that reads these fields after unbind gets null, so nothing that
    // touches the views may run after this point.
    target.tvHead = null;
    target.etFname = null;
    target.tvErrorFname = null;
    target.etLastName = null;
    target.tvErrorLname = null;
    target.tvErrorBirthdate = null;
    target.spPreferredGender = null;
    target.ivGenderArrow = null;
    target.spCitizenship = null;
    target.ivCitizenArrow = null;
    target.spEthnicity = null;
    target.tvEthnicity = null;
    target.tvCitizenShip = null;
    target.ivCityArrow = null;
    target.ivCitizenShip = null;
    target.rlSelectEthnicity = null;
    target.spPreferredChildLiveWith = null;
    target.sp_country = null;
    target.sp_prev_country = null;
    target.ivChildArrow = null;
    target.ivCountryArrow = null;
    target.spPreferredAttPlaySchool = null;
    target.sp_i_was = null;
    target.sp_transfer_student = null;
    target.ivattendArrow = null;
    target.etPlaySchoolName = null;
    target.tvErrorPlaySchoolName = null;
    target.etPlaySchoolAddress = null;
    target.tvErrorPlaySchoolAddress = null;
    target.etPlaySchoolCity = null;
    target.tvErrorPlaySchoolCity = null;
    target.etPlaySchoolCountry = null;
    target.tvErrorPlaySchoolCountry = null;
    target.tv_error_previous_school_name = null;
    target.tv_error_previous_school_address = null;
    target.tv_error_previous_school_city = null;
    target.tv_error_previous_school_country = null;
    target.tv_error_seeking_admission_to = null;
    target.tv_error_sp_school_country = null;
    target.tv_error_pre_sp_school_country = null;
    target.tv_error_studied_class_from = null;
    target.tv_error_studied_class_to = null;
    target.tvErrorFromDate = null;
    target.tvErrorToDate = null;
    target.llPlaySchool = null;
    target.btnNextStep = null;
    target.llContent = null;
    target.rlGender = null;
    target.rlCitizenShip = null;
    target.rlChildLiveWidth = null;
    target.rlCountry = null;
    target.rlPreviousCountry = null;
    target.rlAttendPlaySchool = null;
    target.rlTransferPlaySchool = null;
    target.spBirthMM = null;
    target.spBirthDD = null;
    target.spBirthYYYY = null;
    target.spFromDtMM = null;
    target.spFromDtDD = null;
    target.spFromDtYYYY = null;
    target.sp_from_mm_school_attend = null;
    target.sp_from_yyyy_school_attend = null;
    target.sp_to_mm_school_attend = null;
    target.sp_to_yyyy_school_attend = null;
    target.spToDtMM = null;
    target.spToDtDD = null;
    target.spToDtYYYY = null;
    target.rlSelectCitizenShip = null;
    target.transfer_student_View = null;
    target.llhomeLayout = null;
    target.llSchoolAttendedLayout = null;
    target.ll_seeking_admission_to = null;
    target.lin_attendedPlaySchool = null;
    target.lin_i_was = null;
    target.ll_studied_in = null;
    target.sp_seeking_admission_to = null;
    target.sp_study_in_class_from = null;
    target.sp_study_in_class_to = null;
    target.sp_academic_year = null;
    target.rl_seeking_admission = null;
    target.rl_study_in_class_from = null;
    target.rl_study_in_class_to = null;
    target.et_previous_school_name = null;
    target.et_previous_school_address = null;
    target.et_previous_school_city = null;
    target.et_previous_school_country = null;
    target.tv_error_gender = null;
    target.tv_error_citizenship = null;
    target.tv_error_ethnicity = null;
    target.tv_error_childlivewith = null;
    target.tv_error_transfer_student = null;
    target.tv_error_attended_play_school = null;
    target.tv_error_i_was = null;
    target.tv_error_seeking_admission_to_academic_year = null;
    target.tv_error_attended_from_date = null;
    target.tv_error_attended_to_date = null;
  }
}
