/*
 * Wraps the view tree of the row_child_scroll layout in an object with one typed final field per
 * required view, so callers can use those views directly instead of looking each one up. Control
 * enters through either inflate overload, which builds the tree from the layout resource,
 * optionally adds it to a parent and then hands it to bind. bind can also be called on a tree that
 * already exists. bind finds every required ID under the root and wraps two included sub-layouts
 * in their own binding objects. It then passes everything to the private constructor, or throws
 * NullPointerException naming the first ID it could not find. Every field is set once in the
 * constructor and never changed, so each binding points at exactly one view tree.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Zcas.utils.CustomAutoCompleteTextView;

/**
 * Each instance holds references only and adds no listeners, text or state of its own. Every view
 * it exposes belongs to the single tree whose root is returned by getRoot.
 */
public final class RowChildScrollBinding implements ViewBinding {

  /**
   * Kept private and exposed only through getRoot. bind casts the incoming root to LinearLayout,
   * so a layout whose top element is another type fails with ClassCastException before this field
   * is set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnNextStep;

  @NonNull
  public final AppCompatEditText etFname;

  @NonNull
  public final AppCompatEditText etLastName;

  @NonNull
  public final AppCompatEditText etPlaySchoolAddress;

  /**
   * These two fields use the app's own CustomAutoCompleteTextView type rather than an AppCompat
   * widget. Code reading them must use that class's API, and bind's lookup fails if the layout
   * places a different widget type under these IDs.
   */
  @NonNull
  public final CustomAutoCompleteTextView etPlaySchoolCity;

  @NonNull
  public final AppCompatEditText etPlaySchoolCountry;

  @NonNull
  public final CustomAutoCompleteTextView etPlaySchoolName;

  /**
   * The image views from here to ivtransferArrow are stored exactly as found. This class changes
   * no drawable, rotation or visibility on them.
   */
  @NonNull
  public final AppCompatImageView ivChildArrow;

  @NonNull
  public final AppCompatImageView ivCitizenArrow;

  @NonNull
  public final AppCompatImageView ivCitizenShip;

  @NonNull
  public final AppCompatImageView ivCityArrow;

  @NonNull
  public final AppCompatImageView ivCountryArrow;

  @NonNull
  public final AppCompatImageView ivGenderArrow;

  @NonNull
  public final AppCompatImageView ivIWas;

  @NonNull
  public final AppCompatImageView ivattendArrow;

  @NonNull
  public final AppCompatImageView ivtransferArrow;

  /**
   * The LinearLayoutCompat containers are exposed alongside the views inside them. A caller can
   * therefore hide or show a whole group through the container, or reach single children through
   * their own fields.
   */
  @NonNull
  public final LinearLayoutCompat linAttendedPlaySchool;

  @NonNull
  public final LinearLayoutCompat linIWas;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final LinearLayoutCompat llPlaySchool;

  /**
   * Typed as a binding, not a View. bind looks up the view with ID llhomeLayout and wraps it with
   * HomeSchoolLayoutBinding.bind. Views inside that included layout are reached through this
   * object's fields, and its root through its own getRoot.
   */
  @NonNull
  public final HomeSchoolLayoutBinding llhomeLayout;

  @NonNull
  public final NestedScrollView nsChildData;

  /**
   * The RelativeLayouts from here to rlTransferPlaySchool are containers whose spinners and arrows
   * also appear as separate fields. Changing a container's visibility affects all of its children
   * at once.
   */
  @NonNull
  public final RelativeLayout rlAttendPlaySchool;

  @NonNull
  public final RelativeLayout rlChildLiveWidth;

  @NonNull
  public final RelativeLayout rlCitizenShip;

  @NonNull
  public final RelativeLayout rlCountry;

  @NonNull
  public final RelativeLayout rlGender;

  @NonNull
  public final RelativeLayout rlIWas;

  @NonNull
  public final RelativeLayout rlSelectCitizenShip;

  @NonNull
  public final RelativeLayout rlSelectEthnicity;

  @NonNull
  public final RelativeLayout rlTransferPlaySchool;

  /**
   * spBirthDd, spBirthMm and spBirthYyyy form one group of three spinners. The spFrom and spTo
   * fields below are grouped the same way. Any date value has to be put together from three
   * separate spinner selections, since no field here holds a combined date.
   */
  @NonNull
  public final AppCompatSpinner spBirthDd;

  @NonNull
  public final AppCompatSpinner spBirthMm;

  @NonNull
  public final AppCompatSpinner spBirthYyyy;

  @NonNull
  public final AppCompatSpinner spCitizenship;

  @NonNull
  public final AppCompatSpinner spCountry;

  @NonNull
  public final AppCompatSpinner spEthnicity;

  @NonNull
  public final AppCompatSpinner spFromDd;

  @NonNull
  public final AppCompatSpinner spFromMm;

  @NonNull
  public final AppCompatSpinner spFromYyyy;

  @NonNull
  public final AppCompatSpinner spIWas;

  @NonNull
  public final AppCompatSpinner spPreferredAttPlaySchool;

  @NonNull
  public final AppCompatSpinner spPreferredChildLiveWith;

  @NonNull
  public final AppCompatSpinner spPreferredGender;

  @NonNull
  public final AppCompatSpinner spToDd;

  @NonNull
  public final AppCompatSpinner spToMm;

  @NonNull
  public final AppCompatSpinner spToYyyy;

  @NonNull
  public final AppCompatSpinner spTransferStudent;

  /**
   * Another nested binding. bind finds the view with ID transfer_student_View and wraps it with
   * LayoutTransferStudentDetailsBinding.bind, so the views inside that included layout are reached
   * through this object rather than through direct fields.
   */
  @NonNull
  public final LayoutTransferStudentDetailsBinding transferStudentView;

  @NonNull
  public final AppCompatTextView tvCitizenShip;

  /**
   * The tvError fields are plain references to text views. This class sets no message or
   * visibility on any of them, so showing, hiding or filling each one is left entirely to the code
   * that holds the binding.
   */
  @NonNull
  public final AppCompatTextView tvErrorAttendedPlaySchool;

  @NonNull
  public final AppCompatTextView tvErrorBirthdate;

  @NonNull
  public final AppCompatTextView tvErrorChildlivewith;

  @NonNull
  public final AppCompatTextView tvErrorCitizenship;

  @NonNull
  public final AppCompatTextView tvErrorEthnicity;

  @NonNull
  public final AppCompatTextView tvErrorFname;

  @NonNull
  public final AppCompatTextView tvErrorFromDate;

  @NonNull
  public final AppCompatTextView tvErrorGender;

  @NonNull
  public final AppCompatTextView tvErrorIWas;

  @NonNull
  public final AppCompatTextView tvErrorLname;

  @NonNull
  public final AppCompatTextView tvErrorPlaySchoolAddress;

  @NonNull
  public final AppCompatTextView tvErrorPlaySchoolCity;

  @NonNull
  public final AppCompatTextView tvErrorPlaySchoolCountry;

  @NonNull
  public final AppCompatTextView tvErrorPlaySchoolName;

  @NonNull
  public final AppCompatTextView tvErrorSpSchoolCountry;

  /**
   * Unlike the other error labels, this one is typed as a plain TextView. Code that assigns or
   * passes it must treat it as TextView, and bind's lookup expects at least a TextView under
   * tv_error_to_date.
   */
  @NonNull
  public final TextView tvErrorToDate;

  @NonNull
  public final AppCompatTextView tvErrorTransferStudent;

  @NonNull
  public final AppCompatTextView tvEthnicity;

  @NonNull
  public final AppCompatTextView tvHead;

  /**
   * Private, so bind is the only way to obtain an instance. The parameter order must match both
   * the field list and the argument list in bind's return statement. Adding or removing a view
   * therefore means changing the field, this parameter, its assignment, the lookup block in bind
   * and that call together.
   */
  private RowChildScrollBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnNextStep,
      @NonNull AppCompatEditText etFname, @NonNull AppCompatEditText etLastName,
      @NonNull AppCompatEditText etPlaySchoolAddress,
      @NonNull CustomAutoCompleteTextView etPlaySchoolCity,
      @NonNull AppCompatEditText etPlaySchoolCountry,
      @NonNull CustomAutoCompleteTextView etPlaySchoolName,
      @NonNull AppCompatImageView ivChildArrow, @NonNull AppCompatImageView ivCitizenArrow,
      @NonNull AppCompatImageView ivCitizenShip, @NonNull AppCompatImageView ivCityArrow,
      @NonNull AppCompatImageView ivCountryArrow, @NonNull AppCompatImageView ivGenderArrow,
      @NonNull AppCompatImageView ivIWas, @NonNull AppCompatImageView ivattendArrow,
      @NonNull AppCompatImageView ivtransferArrow,
      @NonNull LinearLayoutCompat linAttendedPlaySchool, @NonNull LinearLayoutCompat linIWas,
      @NonNull LinearLayoutCompat llContent, @NonNull LinearLayoutCompat llPlaySchool,
      @NonNull HomeSchoolLayoutBinding llhomeLayout, @NonNull NestedScrollView nsChildData,
      @NonNull RelativeLayout rlAttendPlaySchool, @NonNull RelativeLayout rlChildLiveWidth,
      @NonNull RelativeLayout rlCitizenShip, @NonNull RelativeLayout rlCountry,
      @NonNull RelativeLayout rlGender, @NonNull RelativeLayout rlIWas,
      @NonNull RelativeLayout rlSelectCitizenShip, @NonNull RelativeLayout rlSelectEthnicity,
      @NonNull RelativeLayout rlTransferPlaySchool, @NonNull AppCompatSpinner spBirthDd,
      @NonNull AppCompatSpinner spBirthMm, @NonNull AppCompatSpinner spBirthYyyy,
      @NonNull AppCompatSpinner spCitizenship, @NonNull AppCompatSpinner spCountry,
      @NonNull AppCompatSpinner spEthnicity, @NonNull AppCompatSpinner spFromDd,
      @NonNull AppCompatSpinner spFromMm, @NonNull AppCompatSpinner spFromYyyy,
      @NonNull AppCompatSpinner spIWas, @NonNull AppCompatSpinner spPreferredAttPlaySchool,
      @NonNull AppCompatSpinner spPreferredChildLiveWith,
      @NonNull AppCompatSpinner spPreferredGender, @NonNull AppCompatSpinner spToDd,
      @NonNull AppCompatSpinner spToMm, @NonNull AppCompatSpinner spToYyyy,
      @NonNull AppCompatSpinner spTransferStudent,
      @NonNull LayoutTransferStudentDetailsBinding transferStudentView,
      @NonNull AppCompatTextView tvCitizenShip,
      @NonNull AppCompatTextView tvErrorAttendedPlaySchool,
      @NonNull AppCompatTextView tvErrorBirthdate, @NonNull AppCompatTextView tvErrorChildlivewith,
      @NonNull AppCompatTextView tvErrorCitizenship, @NonNull AppCompatTextView tvErrorEthnicity,
      @NonNull AppCompatTextView tvErrorFname, @NonNull AppCompatTextView tvErrorFromDate,
      @NonNull AppCompatTextView tvErrorGender, @NonNull AppCompatTextView tvErrorIWas,
      @NonNull AppCompatTextView tvErrorLname,
      @NonNull AppCompatTextView tvErrorPlaySchoolAddress,
      @NonNull AppCompatTextView tvErrorPlaySchoolCity,
      @NonNull AppCompatTextView tvErrorPlaySchoolCountry,
      @NonNull AppCompatTextView tvErrorPlaySchoolName,
      @NonNull AppCompatTextView tvErrorSpSchoolCountry, @NonNull TextView tvErrorToDate,
      @NonNull AppCompatTextView tvErrorTransferStudent, @NonNull AppCompatTextView tvEthnicity,
      @NonNull AppCompatTextView tvHead) {
    // Stores each reference without checking it. The non-null guarantee comes from bind, which
    // reaches this constructor only after every lookup has returned a view.
    this.rootView = rootView;
    this.btnNextStep = btnNextStep;
    this.etFname = etFname;
    this.etLastName = etLastName;
    this.etPlaySchoolAddress = etPlaySchoolAddress;
    this.etPlaySchoolCity = etPlaySchoolCity;
    this.etPlaySchoolCountry = etPlaySchoolCountry;
    this.etPlaySchoolName = etPlaySchoolName;
    this.ivChildArrow = ivChildArrow;
    this.ivCitizenArrow = ivCitizenArrow;
    this.ivCitizenShip = ivCitizenShip;
    this.ivCityArrow = ivCityArrow;
    this.ivCountryArrow = ivCountryArrow;
    this.ivGenderArrow = ivGenderArrow;
    this.ivIWas = ivIWas;
    this.ivattendArrow = ivattendArrow;
    this.ivtransferArrow = ivtransferArrow;
    this.linAttendedPlaySchool = linAttendedPlaySchool;
    this.linIWas = linIWas;
    this.llContent = llContent;
    this.llPlaySchool = llPlaySchool;
    this.llhomeLayout = llhomeLayout;
    this.nsChildData = nsChildData;
    this.rlAttendPlaySchool = rlAttendPlaySchool;
    this.rlChildLiveWidth = rlChildLiveWidth;
    this.rlCitizenShip = rlCitizenShip;
    this.rlCountry = rlCountry;
    this.rlGender = rlGender;
    this.rlIWas = rlIWas;
    this.rlSelectCitizenShip = rlSelectCitizenShip;
    this.rlSelectEthnicity = rlSelectEthnicity;
    this.rlTransferPlaySchool = rlTransferPlaySchool;
    this.spBirthDd = spBirthDd;
    this.spBirthMm = spBirthMm;
    this.spBirthYyyy = spBirthYyyy;
    this.spCitizenship = spCitizenship;
    this.spCountry = spCountry;
    this.spEthnicity = spEthnicity;
    this.spFromDd = spFromDd;
    this.spFromMm = spFromMm;
    this.spFromYyyy = spFromYyyy;
    this.spIWas = spIWas;
    this.spPreferredAttPlaySchool = spPreferredAttPlaySchool;
    this.spPreferredChildLiveWith = spPreferredChildLiveWith;
    this.spPreferredGender = spPreferredGender;
    this.spToDd = spToDd;
    this.spToMm = spToMm;
    this.spToYyyy = spToYyyy;
    this.spTransferStudent = spTransferStudent;
    this.transferStudentView = transferStudentView;
    this.tvCitizenShip = tvCitizenShip;
    this.tvErrorAttendedPlaySchool = tvErrorAttendedPlaySchool;
    this.tvErrorBirthdate = tvErrorBirthdate;
    this.tvErrorChildlivewith = tvErrorChildlivewith;
    this.tvErrorCitizenship = tvErrorCitizenship;
    this.tvErrorEthnicity = tvErrorEthnicity;
    this.tvErrorFname = tvErrorFname;
    this.tvErrorFromDate = tvErrorFromDate;
    this.tvErrorGender = tvErrorGender;
    this.tvErrorIWas = tvErrorIWas;
    this.tvErrorLname = tvErrorLname;
    this.tvErrorPlaySchoolAddress = tvErrorPlaySchoolAddress;
    this.tvErrorPlaySchoolCity = tvErrorPlaySchoolCity;
    this.tvErrorPlaySchoolCountry = tvErrorPlaySchoolCountry;
    this.tvErrorPlaySchoolName = tvErrorPlaySchoolName;
    this.tvErrorSpSchoolCountry = tvErrorSpSchoolCountry;
    this.tvErrorToDate = tvErrorToDate;
    this.tvErrorTransferStudent = tvErrorTransferStudent;
    this.tvEthnicity = tvEthnicity;
    this.tvHead = tvHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout instance on every call, namely the root passed to bind. After
    // inflate with attachToParent false, the caller still has to add this view to a parent itself.
    return rootView;
  }

  @NonNull
  public static RowChildScrollBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root's own layout attributes from XML are not
    // applied against any parent's layout params. The returned root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowChildScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater even when attaching, so that inflate returns the layout's
    // own root rather than the parent. The parent is still supplied, so the root's layout params
    // are built for that parent type before the manual addView below.
    View root = inflater.inflate(R.layout.row_child_scroll, parent, false);
    // If attachToParent is true, parent must be non-null. Otherwise the addView call throws
    // NullPointerException after inflation has already happened, and bind is never reached.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a freshly inflated tree goes through the same required-view
    // checks as a tree bound directly.
    return bind(root);
  }

  /**
   * Works on any view tree already built from this layout, whether or not it is attached to a
   * window. rootView itself must be the LinearLayout root, because the cast at the end is applied
   * to it and not to a found child.
   */
  @NonNull
  public static RowChildScrollBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the search.
    int id;
    // A labeled block, so that any failed lookup can break past the final return straight to the
    // throw below. Because id is set before each lookup, it still holds the failing ID when
    // control leaves. For example, if et_fname is absent, id equals R.id.et_fname at the break and
    // the message names that entry.
    missingId: {
      id = R.id.btn_next_step;
      // findViewById searches rootView and its descendants and returns the first match. If the
      // layout repeats an ID, the first view found is the one bound. The result is cast to the
      // declared type, so a view of an incompatible class under that ID raises ClassCastException
      // here instead of taking the missing-view path.
      AppCompatButton btnNextStep = rootView.findViewById(id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = R.id.et_fname;
      AppCompatEditText etFname = rootView.findViewById(id);
      if (etFname == null) {
        break missingId;
      }

      id = R.id.et_last_name;
      AppCompatEditText etLastName = rootView.findViewById(id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.et_play_school_address;
      AppCompatEditText etPlaySchoolAddress = rootView.findViewById(id);
      if (etPlaySchoolAddress == null) {
        break missingId;
      }

      id = R.id.et_play_school_city;
      CustomAutoCompleteTextView etPlaySchoolCity = rootView.findViewById(id);
      if (etPlaySchoolCity == null) {
        break missingId;
      }

      id = R.id.et_play_school_country;
      AppCompatEditText etPlaySchoolCountry = rootView.findViewById(id);
      if (etPlaySchoolCountry == null) {
        break missingId;
      }

      id = R.id.et_play_school_name;
      CustomAutoCompleteTextView etPlaySchoolName = rootView.findViewById(id);
      if (etPlaySchoolName == null) {
        break missingId;
      }

      id = R.id.ivChildArrow;
      AppCompatImageView ivChildArrow = rootView.findViewById(id);
      if (ivChildArrow == null) {
        break missingId;
      }

      id = R.id.ivCitizenArrow;
      AppCompatImageView ivCitizenArrow = rootView.findViewById(id);
      if (ivCitizenArrow == null) {
        break missingId;
      }

      id = R.id.ivCitizenShip;
      AppCompatImageView ivCitizenShip = rootView.findViewById(id);
      if (ivCitizenShip == null) {
        break missingId;
      }

      id = R.id.ivCityArrow;
      AppCompatImageView ivCityArrow = rootView.findViewById(id);
      if (ivCityArrow == null) {
        break missingId;
      }

      id = R.id.ivCountryArrow;
      AppCompatImageView ivCountryArrow = rootView.findViewById(id);
      if (ivCountryArrow == null) {
        break missingId;
      }

      id = R.id.ivGenderArrow;
      AppCompatImageView ivGenderArrow = rootView.findViewById(id);
      if (ivGenderArrow == null) {
        break missingId;
      }

      id = R.id.iv_i_was;
      AppCompatImageView ivIWas = rootView.findViewById(id);
      if (ivIWas == null) {
        break missingId;
      }

      id = R.id.ivattendArrow;
      AppCompatImageView ivattendArrow = rootView.findViewById(id);
      if (ivattendArrow == null) {
        break missingId;
      }

      id = R.id.ivtransferArrow;
      AppCompatImageView ivtransferArrow = rootView.findViewById(id);
      if (ivtransferArrow == null) {
        break missingId;
      }

      id = R.id.lin_attendedPlaySchool;
      LinearLayoutCompat linAttendedPlaySchool = rootView.findViewById(id);
      if (linAttendedPlaySchool == null) {
        break missingId;
      }

      id = R.id.lin_i_was;
      LinearLayoutCompat linIWas = rootView.findViewById(id);
      if (linIWas == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayoutCompat llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llPlaySchool;
      LinearLayoutCompat llPlaySchool = rootView.findViewById(id);
      if (llPlaySchool == null) {
        break missingId;
      }

      id = R.id.llhomeLayout;
      // Held as a plain View because only the included layout's root is needed. Its inner views
      // are found by the nested binding created next.
      View llhomeLayout = rootView.findViewById(id);
      if (llhomeLayout == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found, before the remaining lookups
      // run. Any exception thrown inside HomeSchoolLayoutBinding.bind therefore leaves this method
      // at once, and the later IDs are never checked.
      HomeSchoolLayoutBinding binding_llhomeLayout = HomeSchoolLayoutBinding.bind(llhomeLayout);

      id = R.id.nsChildData;
      NestedScrollView nsChildData = rootView.findViewById(id);
      if (nsChildData == null) {
        break missingId;
      }

      id = R.id.rlAttendPlaySchool;
      RelativeLayout rlAttendPlaySchool = rootView.findViewById(id);
      if (rlAttendPlaySchool == null) {
        break missingId;
      }

      id = R.id.rlChildLiveWidth;
      RelativeLayout rlChildLiveWidth = rootView.findViewById(id);
      if (rlChildLiveWidth == null) {
        break missingId;
      }

      id = R.id.rlCitizenShip;
      RelativeLayout rlCitizenShip = rootView.findViewById(id);
      if (rlCitizenShip == null) {
        break missingId;
      }

      id = R.id.rlCountry;
      RelativeLayout rlCountry = rootView.findViewById(id);
      if (rlCountry == null) {
        break missingId;
      }

      id = R.id.rlGender;
      RelativeLayout rlGender = rootView.findViewById(id);
      if (rlGender == null) {
        break missingId;
      }

      id = R.id.rlIWas;
      RelativeLayout rlIWas = rootView.findViewById(id);
      if (rlIWas == null) {
        break missingId;
      }

      id = R.id.rlSelectCitizenShip;
      RelativeLayout rlSelectCitizenShip = rootView.findViewById(id);
      if (rlSelectCitizenShip == null) {
        break missingId;
      }

      id = R.id.rlSelectEthnicity;
      RelativeLayout rlSelectEthnicity = rootView.findViewById(id);
      if (rlSelectEthnicity == null) {
        break missingId;
      }

      id = R.id.rlTransferPlaySchool;
      RelativeLayout rlTransferPlaySchool = rootView.findViewById(id);
      if (rlTransferPlaySchool == null) {
        break missingId;
      }

      id = R.id.sp_birth_dd;
      AppCompatSpinner spBirthDd = rootView.findViewById(id);
      if (spBirthDd == null) {
        break missingId;
      }

      id = R.id.sp_birth_mm;
      AppCompatSpinner spBirthMm = rootView.findViewById(id);
      if (spBirthMm == null) {
        break missingId;
      }

      id = R.id.sp_birth_yyyy;
      AppCompatSpinner spBirthYyyy = rootView.findViewById(id);
      if (spBirthYyyy == null) {
        break missingId;
      }

      id = R.id.sp_citizenship;
      AppCompatSpinner spCitizenship = rootView.findViewById(id);
      if (spCitizenship == null) {
        break missingId;
      }

      id = R.id.sp_country;
      AppCompatSpinner spCountry = rootView.findViewById(id);
      if (spCountry == null) {
        break missingId;
      }

      id = R.id.sp_ethnicity;
      AppCompatSpinner spEthnicity = rootView.findViewById(id);
      if (spEthnicity == null) {
        break missingId;
      }

      id = R.id.sp_from_dd;
      AppCompatSpinner spFromDd = rootView.findViewById(id);
      if (spFromDd == null) {
        break missingId;
      }

      id = R.id.sp_from_mm;
      AppCompatSpinner spFromMm = rootView.findViewById(id);
      if (spFromMm == null) {
        break missingId;
      }

      id = R.id.sp_from_yyyy;
      AppCompatSpinner spFromYyyy = rootView.findViewById(id);
      if (spFromYyyy == null) {
        break missingId;
      }

      id = R.id.sp_i_was;
      AppCompatSpinner spIWas = rootView.findViewById(id);
      if (spIWas == null) {
        break missingId;
      }

      id = R.id.sp_preferred_att_play_school;
      AppCompatSpinner spPreferredAttPlaySchool = rootView.findViewById(id);
      if (spPreferredAttPlaySchool == null) {
        break missingId;
      }

      id = R.id.sp_preferred_child_live_with;
      AppCompatSpinner spPreferredChildLiveWith = rootView.findViewById(id);
      if (spPreferredChildLiveWith == null) {
        break missingId;
      }

      id = R.id.sp_preferred_gender;
      AppCompatSpinner spPreferredGender = rootView.findViewById(id);
      if (spPreferredGender == null) {
        break missingId;
      }

      id = R.id.sp_to_dd;
      AppCompatSpinner spToDd = rootView.findViewById(id);
      if (spToDd == null) {
        break missingId;
      }

      id = R.id.sp_to_mm;
      AppCompatSpinner spToMm = rootView.findViewById(id);
      if (spToMm == null) {
        break missingId;
      }

      id = R.id.sp_to_yyyy;
      AppCompatSpinner spToYyyy = rootView.findViewById(id);
      if (spToYyyy == null) {
        break missingId;
      }

      id = R.id.sp_transfer_student;
      AppCompatSpinner spTransferStudent = rootView.findViewById(id);
      if (spTransferStudent == null) {
        break missingId;
      }

      id = R.id.transfer_student_View;
      // Same pattern as llhomeLayout: a plain View is found first, then wrapped in its own binding
      // on the next line.
      View transferStudentView = rootView.findViewById(id);
      if (transferStudentView == null) {
        break missingId;
      }
      // Created before the text-view lookups that follow. An exception from
      // LayoutTransferStudentDetailsBinding.bind escapes here, without passing through the
      // missingId message below.
      LayoutTransferStudentDetailsBinding binding_transferStudentView = LayoutTransferStudentDetailsBinding.bind(transferStudentView);

      id = R.id.tvCitizenShip;
      AppCompatTextView tvCitizenShip = rootView.findViewById(id);
      if (tvCitizenShip == null) {
        break missingId;
      }

      id = R.id.tv_error_attended_play_school;
      AppCompatTextView tvErrorAttendedPlaySchool = rootView.findViewById(id);
      if (tvErrorAttendedPlaySchool == null) {
        break missingId;
      }

      id = R.id.tv_error_birthdate;
      AppCompatTextView tvErrorBirthdate = rootView.findViewById(id);
      if (tvErrorBirthdate == null) {
        break missingId;
      }

      id = R.id.tv_error_childlivewith;
      AppCompatTextView tvErrorChildlivewith = rootView.findViewById(id);
      if (tvErrorChildlivewith == null) {
        break missingId;
      }

      id = R.id.tv_error_citizenship;
      AppCompatTextView tvErrorCitizenship = rootView.findViewById(id);
      if (tvErrorCitizenship == null) {
        break missingId;
      }

      id = R.id.tv_error_ethnicity;
      AppCompatTextView tvErrorEthnicity = rootView.findViewById(id);
      if (tvErrorEthnicity == null) {
        break missingId;
      }

      id = R.id.tv_error_fname;
      AppCompatTextView tvErrorFname = rootView.findViewById(id);
      if (tvErrorFname == null) {
        break missingId;
      }

      id = R.id.tv_error_from_date;
      AppCompatTextView tvErrorFromDate = rootView.findViewById(id);
      if (tvErrorFromDate == null) {
        break missingId;
      }

      id = R.id.tv_error_gender;
      AppCompatTextView tvErrorGender = rootView.findViewById(id);
      if (tvErrorGender == null) {
        break missingId;
      }

      id = R.id.tv_error_i_was;
      AppCompatTextView tvErrorIWas = rootView.findViewById(id);
      if (tvErrorIWas == null) {
        break missingId;
      }

      id = R.id.tv_error_lname;
      AppCompatTextView tvErrorLname = rootView.findViewById(id);
      if (tvErrorLname == null) {
        break missingId;
      }

      id = R.id.tv_error_play_school_address;
      AppCompatTextView tvErrorPlaySchoolAddress = rootView.findViewById(id);
      if (tvErrorPlaySchoolAddress == null) {
        break missingId;
      }

      id = R.id.tv_error_play_school_city;
      AppCompatTextView tvErrorPlaySchoolCity = rootView.findViewById(id);
      if (tvErrorPlaySchoolCity == null) {
        break missingId;
      }

      id = R.id.tv_error_play_school_country;
      AppCompatTextView tvErrorPlaySchoolCountry = rootView.findViewById(id);
      if (tvErrorPlaySchoolCountry == null) {
        break missingId;
      }

      id = R.id.tv_error_play_school_name;
      AppCompatTextView tvErrorPlaySchoolName = rootView.findViewById(id);
      if (tvErrorPlaySchoolName == null) {
        break missingId;
      }

      id = R.id.tv_error_sp_school_country;
      AppCompatTextView tvErrorSpSchoolCountry = rootView.findViewById(id);
      if (tvErrorSpSchoolCountry == null) {
        break missingId;
      }

      id = R.id.tv_error_to_date;
      // The only lookup assigned to a plain TextView. Any TextView subclass under tv_error_to_date
      // satisfies it, whereas the neighbouring error labels need an AppCompatTextView.
      TextView tvErrorToDate = rootView.findViewById(id);
      if (tvErrorToDate == null) {
        break missingId;
      }

      id = R.id.tv_error_transfer_student;
      AppCompatTextView tvErrorTransferStudent = rootView.findViewById(id);
      if (tvErrorTransferStudent == null) {
        break missingId;
      }

      id = R.id.tvEthnicity;
      AppCompatTextView tvEthnicity = rootView.findViewById(id);
      if (tvEthnicity == null) {
        break missingId;
      }

      id = R.id.tvHead;
      AppCompatTextView tvHead = rootView.findViewById(id);
      if (tvHead == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The two nested bindings are passed in
      // place of their raw views, in the same positions the constructor expects. The cast to
      // LinearLayout throws ClassCastException if rootView is some other ViewGroup.
      return new RowChildScrollBinding((LinearLayout) rootView, btnNextStep, etFname, etLastName,
          etPlaySchoolAddress, etPlaySchoolCity, etPlaySchoolCountry, etPlaySchoolName,
          ivChildArrow, ivCitizenArrow, ivCitizenShip, ivCityArrow, ivCountryArrow, ivGenderArrow,
          ivIWas, ivattendArrow, ivtransferArrow, linAttendedPlaySchool, linIWas, llContent,
          llPlaySchool, binding_llhomeLayout, nsChildData, rlAttendPlaySchool, rlChildLiveWidth,
          rlCitizenShip, rlCountry, rlGender, rlIWas, rlSelectCitizenShip, rlSelectEthnicity,
          rlTransferPlaySchool, spBirthDd, spBirthMm, spBirthYyyy, spCitizenship, spCountry,
          spEthnicity, spFromDd, spFromMm, spFromYyyy, spIWas, spPreferredAttPlaySchool,
          spPreferredChildLiveWith, spPreferredGender, spToDd, spToMm, spToYyyy, spTransferStudent,
          binding_transferStudentView, tvCitizenShip, tvErrorAttendedPlaySchool, tvErrorBirthdate,
          tvErrorChildlivewith, tvErrorCitizenship, tvErrorEthnicity, tvErrorFname, tvErrorFromDate,
          tvErrorGender, tvErrorIWas, tvErrorLname, tvErrorPlaySchoolAddress, tvErrorPlaySchoolCity,
          tvErrorPlaySchoolCountry, tvErrorPlaySchoolName, tvErrorSpSchoolCountry, tvErrorToDate,
          tvErrorTransferStudent, tvEthnicity, tvHead);
    }
    // Only reached through a break, with id holding the first missing ID. getResourceName turns
    // that integer back into a readable name of the form package:id/entry. For an ID the resources
    // cannot resolve, it would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails hard rather than returning a partly filled binding. This keeps the guarantee that
    // every @NonNull field of a returned instance refers to a real view in the tree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
