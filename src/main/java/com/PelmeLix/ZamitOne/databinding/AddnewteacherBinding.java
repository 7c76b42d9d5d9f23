/*
 * Gives typed, final references to the views of the addnewteacher layout, so callers need no
 * per-view lookups. Instances come only from bind, which both inflate overloads reach after
 * inflating R.layout.addnewteacher. bind resolves each required view by id under the given root,
 * and the private constructor only stores what bind found. The root must be a RelativeLayout, and
 * it doubles as mainaddnewschool. If any lookup returns null, no binding is built and a
 * NullPointerException names that id, so a binding that exists never holds a null field.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.Adapter.MultiSelectionSpinner;
import com.PelmeLix.ZamitOne.R;

/**
 * Implements ViewBinding, so getRoot is the single view a caller attaches or sets as content. The
 * public fields are found under that root, and mainaddnewschool is the root itself.
 */
public final class AddnewteacherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView autocompleteCity;

  @NonNull
  public final TextView autocompleteCountry;

  @NonNull
  public final AutoCompleteTextView autocompleteLocality;

  @NonNull
  public final TextView autocompleteState;

  @NonNull
  public final TextView autocompleteTeachinggrade;

  @NonNull
  public final TextView autocompleteTeachingsubject;

  @NonNull
  public final RelativeLayout chooseinstitutelayout;

  @NonNull
  public final View cityline;

  @NonNull
  public final View countryline;

  /**
   * Typed as TextView here, while AddnewtutorBinding types its editCentrename as EditText.
   * EditText-only methods are therefore not available through this field.
   */
  @NonNull
  public final TextView editCentrename;

  @NonNull
  public final EditText editEmailid;

  @NonNull
  public final EditText editMobilenumber;

  @NonNull
  public final EditText editPinCode;

  @NonNull
  public final EditText editSchoolAddress1;

  @NonNull
  public final EditText editSchoolAddress2;

  @NonNull
  public final EditText editTutorname;

  @NonNull
  public final CardView headerlayout;

  @NonNull
  public final View locationline;

  @NonNull
  public final RelativeLayout mainaddnewschool;

  @NonNull
  public final MultiSelectionSpinner mySpinner1;

  @NonNull
  public final MultiSelectionSpinner mySpinnergrade;

  @NonNull
  public final View stateline;

  @NonNull
  public final View teachinggradeline;

  @NonNull
  public final View teachingsubjectline;

  @NonNull
  public final TextView tvMandatorytext;

  @NonNull
  public final TextView tvOptionaltext;

  /**
   * Private, so bind is the only way to get an instance. It only stores references that bind has
   * already checked and does no lookups of its own.
   */
  private AddnewteacherBinding(@NonNull RelativeLayout rootView, @NonNull TextView autocompleteCity,
      @NonNull TextView autocompleteCountry, @NonNull AutoCompleteTextView autocompleteLocality,
      @NonNull TextView autocompleteState, @NonNull TextView autocompleteTeachinggrade,
      @NonNull TextView autocompleteTeachingsubject, @NonNull RelativeLayout chooseinstitutelayout,
      @NonNull View cityline, @NonNull View countryline, @NonNull TextView editCentrename,
      @NonNull EditText editEmailid, @NonNull EditText editMobilenumber,
      @NonNull EditText editPinCode, @NonNull EditText editSchoolAddress1,
      @NonNull EditText editSchoolAddress2, @NonNull EditText editTutorname,
      @NonNull CardView headerlayout, @NonNull View locationline,
      @NonNull RelativeLayout mainaddnewschool, @NonNull MultiSelectionSpinner mySpinner1,
      @NonNull MultiSelectionSpinner mySpinnergrade, @NonNull View stateline,
      @NonNull View teachinggradeline, @NonNull View teachingsubjectline,
      @NonNull TextView tvMandatorytext, @NonNull TextView tvOptionaltext) {
    this.rootView = rootView;
    this.autocompleteCity = autocompleteCity;
    this.autocompleteCountry = autocompleteCountry;
    this.autocompleteLocality = autocompleteLocality;
    this.autocompleteState = autocompleteState;
    this.autocompleteTeachinggrade = autocompleteTeachinggrade;
    this.autocompleteTeachingsubject = autocompleteTeachingsubject;
    this.chooseinstitutelayout = chooseinstitutelayout;
    this.cityline = cityline;
    this.countryline = countryline;
    this.editCentrename = editCentrename;
    this.editEmailid = editEmailid;
    this.editMobilenumber = editMobilenumber;
    this.editPinCode = editPinCode;
    this.editSchoolAddress1 = editSchoolAddress1;
    this.editSchoolAddress2 = editSchoolAddress2;
    this.editTutorname = editTutorname;
    this.headerlayout = headerlayout;
    this.locationline = locationline;
    this.mainaddnewschool = mainaddnewschool;
    this.mySpinner1 = mySpinner1;
    this.mySpinnergrade = mySpinnergrade;
    this.stateline = stateline;
    this.teachinggradeline = teachinggradeline;
    this.teachingsubjectline = teachingsubjectline;
    this.tvMandatorytext = tvMandatorytext;
    this.tvOptionaltext = tvOptionaltext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact RelativeLayout that bind received, held in the final field.
    return rootView;
  }

  @NonNull
  public static AddnewteacherBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root is attached nowhere and gets no layout parameters
    // from a parent. The caller must add getRoot() itself or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddnewteacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. Here parent only
    // supplies layout parameters, and inflate returns the inflated layout rather than parent. The
    // attaching is then done by hand in the next step.
    View root = inflater.inflate(R.layout.addnewteacher, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true; with a null parent this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    // bind runs after the view has been added to parent. If a required view is missing, the
    // exception is thrown while the layout stays attached.
    return bind(root);
  }

  /**
   * Accepts any view, not only one made by inflate. The view must contain every required id and
   * must itself be a RelativeLayout, or bind throws. For example, a LinearLayout root holding all
   * the ids fails with ClassCastException at the mainaddnewschool cast.
   */
  @NonNull
  public static AddnewteacherBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its id.
    int id;
    // A break leaves this labeled block only on a failed lookup, and id still holds the failing id
    // afterwards. Falling through to the return means every lookup succeeded. Example: if cityline
    // and stateline are both absent, the cityline check fires first, so only cityline is named.
    missingId: {
      id = R.id.autocomplete_city;
      // findViewById is generic, so a view found under this id with an incompatible class throws
      // ClassCastException on assignment. It is not reported as missing.
      TextView autocompleteCity = rootView.findViewById(id);
      if (autocompleteCity == null) {
        break missingId;
      }

      id = R.id.autocomplete_country;
      TextView autocompleteCountry = rootView.findViewById(id);
      if (autocompleteCountry == null) {
        break missingId;
      }

      id = R.id.autocomplete_locality;
      AutoCompleteTextView autocompleteLocality = rootView.findViewById(id);
      if (autocompleteLocality == null) {
        break missingId;
      }

      id = R.id.autocomplete_state;
      TextView autocompleteState = rootView.findViewById(id);
      if (autocompleteState == null) {
        break missingId;
      }

      id = R.id.autocomplete_teachinggrade;
      TextView autocompleteTeachinggrade = rootView.findViewById(id);
      if (autocompleteTeachinggrade == null) {
        break missingId;
      }

      id = R.id.autocomplete_teachingsubject;
      TextView autocompleteTeachingsubject = rootView.findViewById(id);
      if (autocompleteTeachingsubject == null) {
        break missingId;
      }

      id = R.id.chooseinstitutelayout;
      RelativeLayout chooseinstitutelayout = rootView.findViewById(id);
      if (chooseinstitutelayout == null) {
        break missingId;
      }

      id = R.id.cityline;
      View cityline = rootView.findViewById(id);
      if (cityline == null) {
        break missingId;
      }

      id = R.id.countryline;
      View countryline = rootView.findViewById(id);
      if (countryline == null) {
        break missingId;
      }

      id = R.id.edit_centrename;
      TextView editCentrename = rootView.findViewById(id);
      if (editCentrename == null) {
        break missingId;
      }

      id = R.id.edit_emailid;
      EditText editEmailid = rootView.findViewById(id);
      if (editEmailid == null) {
        break missingId;
      }

      id = R.id.edit_mobilenumber;
      EditText editMobilenumber = rootView.findViewById(id);
      if (editMobilenumber == null) {
        break missingId;
      }

      id = R.id.edit_pinCode;
      EditText editPinCode = rootView.findViewById(id);
      if (editPinCode == null) {
        break missingId;
      }

      id = R.id.edit_school_address1;
      EditText editSchoolAddress1 = rootView.findViewById(id);
      if (editSchoolAddress1 == null) {
        break missingId;
      }

      id = R.id.edit_school_address2;
      EditText editSchoolAddress2 = rootView.findViewById(id);
      if (editSchoolAddress2 == null) {
        break missingId;
      }

      id = R.id.edit_tutorname;
      EditText editTutorname = rootView.findViewById(id);
      if (editTutorname == null) {
        break missingId;
      }

      id = R.id.headerlayout;
      CardView headerlayout = rootView.findViewById(id);
      if (headerlayout == null) {
        break missingId;
      }

      id = R.id.locationline;
      View locationline = rootView.findViewById(id);
      if (locationline == null) {
        break missingId;
      }

      // A cast rather than a lookup. A root that is not a RelativeLayout throws ClassCastException
      // here, but only after all lookups above it have passed.
      RelativeLayout mainaddnewschool = (RelativeLayout) rootView;

      id = R.id.mySpinner1;
      MultiSelectionSpinner mySpinner1 = rootView.findViewById(id);
      if (mySpinner1 == null) {
        break missingId;
      }

      id = R.id.mySpinnergrade;
      MultiSelectionSpinner mySpinnergrade = rootView.findViewById(id);
      if (mySpinnergrade == null) {
        break missingId;
      }

      id = R.id.stateline;
      View stateline = rootView.findViewById(id);
      if (stateline == null) {
        break missingId;
      }

      id = R.id.teachinggradeline;
      View teachinggradeline = rootView.findViewById(id);
      if (teachinggradeline == null) {
        break missingId;
      }

      id = R.id.teachingsubjectline;
      View teachingsubjectline = rootView.findViewById(id);
      if (teachingsubjectline == null) {
        break missingId;
      }

      id = R.id.tv_mandatorytext;
      TextView tvMandatorytext = rootView.findViewById(id);
      if (tvMandatorytext == null) {
        break missingId;
      }

      id = R.id.tv_optionaltext;
      TextView tvOptionaltext = rootView.findViewById(id);
      if (tvOptionaltext == null) {
        break missingId;
      }

      // The root cast is repeated here, so the rootView field and mainaddnewschool end up as one
      // object.
      return new AddnewteacherBinding((RelativeLayout) rootView, autocompleteCity,
          autocompleteCountry, autocompleteLocality, autocompleteState, autocompleteTeachinggrade,
          autocompleteTeachingsubject, chooseinstitutelayout, cityline, countryline,
          editCentrename, editEmailid, editMobilenumber, editPinCode, editSchoolAddress1,
          editSchoolAddress2, editTutorname, headerlayout, locationline, mainaddnewschool,
          mySpinner1, mySpinnergrade, stateline, teachinggradeline, teachingsubjectline,
          tvMandatorytext, tvOptionaltext);
    }
    // getResourceName gives the full name, e.g. com.PelmeLix.ZamitOne:id/cityline for the
    // cityline id.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break. The NullPointerException carries the resource name of the
    // first missing id in lookup order, so the failing layout entry can be found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
