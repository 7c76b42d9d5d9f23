/*
 * Binds the views of the addnewtutor layout to typed final fields, following the same
 * inflate-then-bind path as AddnewteacherBinding. Both inflate overloads inflate
 * R.layout.addnewtutor and hand the result to bind. bind checks each required id under the root,
 * stops at the first null lookup and throws; otherwise the private constructor stores the
 * references. Compared with the teacher binding, it has no grade text, grade spinner, grade line
 * or chooseinstitutelayout, and its editCentrename is an EditText.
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
 * getRoot and mainaddnewschool return the same RelativeLayout. Every other field is found by id
 * beneath it.
 */
public final class AddnewtutorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView autocompleteCity;

  @NonNull
  public final TextView autocompleteCountry;

  /**
   * The only autocomplete field declared as AutoCompleteTextView; the rest are plain TextView
   * references.
   */
  @NonNull
  public final AutoCompleteTextView autocompleteLocality;

  @NonNull
  public final TextView autocompleteState;

  @NonNull
  public final TextView autocompleteTeachingsubject;

  @NonNull
  public final View cityline;

  @NonNull
  public final View countryline;

  /**
   * An EditText here, whereas the teacher binding exposes a TextView under the same name.
   */
  @NonNull
  public final EditText editCentrename;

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

  /**
   * Assigned from the root view by cast, not by findViewById, so a missing-view error can never
   * name it.
   */
  @NonNull
  public final RelativeLayout mainaddnewschool;

  @NonNull
  public final MultiSelectionSpinner mySpinner1;

  @NonNull
  public final View stateline;

  @NonNull
  public final View teachingsubjectline;

  @NonNull
  public final TextView tvMandatorytext;

  @NonNull
  public final TextView tvOptionaltext;

  /**
   * Only bind calls this constructor, and only after every lookup has returned non-null.
   */
  private AddnewtutorBinding(@NonNull RelativeLayout rootView, @NonNull TextView autocompleteCity,
      @NonNull TextView autocompleteCountry, @NonNull AutoCompleteTextView autocompleteLocality,
      @NonNull TextView autocompleteState, @NonNull TextView autocompleteTeachingsubject,
      @NonNull View cityline, @NonNull View countryline, @NonNull EditText editCentrename,
      @NonNull EditText editEmailid, @NonNull EditText editMobilenumber,
      @NonNull EditText editPinCode, @NonNull EditText editSchoolAddress1,
      @NonNull EditText editSchoolAddress2, @NonNull EditText editTutorname,
      @NonNull CardView headerlayout, @NonNull View locationline,
      @NonNull RelativeLayout mainaddnewschool, @NonNull MultiSelectionSpinner mySpinner1,
      @NonNull View stateline, @NonNull View teachingsubjectline, @NonNull TextView tvMandatorytext,
      @NonNull TextView tvOptionaltext) {
    this.rootView = rootView;
    this.autocompleteCity = autocompleteCity;
    this.autocompleteCountry = autocompleteCountry;
    this.autocompleteLocality = autocompleteLocality;
    this.autocompleteState = autocompleteState;
    this.autocompleteTeachingsubject = autocompleteTeachingsubject;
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
    this.stateline = stateline;
    this.teachingsubjectline = teachingsubjectline;
    this.tvMandatorytext = tvMandatorytext;
    this.tvOptionaltext = tvOptionaltext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddnewtutorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached, and the root's layout parameters are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddnewtutorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only shapes the layout parameters and the inflated
    // view itself is returned. Attaching happens manually below.
    View root = inflater.inflate(R.layout.addnewtutor, parent, false);
    if (attachToParent) {
      // Dereferences parent, so calling with attachToParent true and a null parent throws a
      // NullPointerException.
      parent.addView(root);
    }
    // Runs after any attach, so a bind failure leaves the view already inside parent.
    return bind(root);
  }

  /**
   * Works on any view tree, including one not built by inflate. It throws if an id is absent, or
   * with ClassCastException if the root is not a RelativeLayout.
   */
  @NonNull
  public static AddnewtutorBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its id.
    int id;
    // Each break jumps to the throw with id still set to the failed lookup. For example, with both
    // teachingsubjectline and tv_optionaltext missing, teachingsubjectline is checked earlier and
    // is the one reported.
    missingId: {
      id = R.id.autocomplete_city;
      // The generic findViewById casts on assignment, so a view with this id but of an unrelated
      // class throws ClassCastException instead of being reported missing.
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

      id = R.id.autocomplete_teachingsubject;
      TextView autocompleteTeachingsubject = rootView.findViewById(id);
      if (autocompleteTeachingsubject == null) {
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
      EditText editCentrename = rootView.findViewById(id);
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

      // Checked only by cast: a non-RelativeLayout root fails here, after every lookup placed
      // above this line has succeeded.
      RelativeLayout mainaddnewschool = (RelativeLayout) rootView;

      id = R.id.mySpinner1;
      MultiSelectionSpinner mySpinner1 = rootView.findViewById(id);
      if (mySpinner1 == null) {
        break missingId;
      }

      id = R.id.stateline;
      View stateline = rootView.findViewById(id);
      if (stateline == null) {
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

      // The constructor casts rootView again, so rootView and mainaddnewschool hold one object.
      return new AddnewtutorBinding((RelativeLayout) rootView, autocompleteCity,
          autocompleteCountry, autocompleteLocality, autocompleteState, autocompleteTeachingsubject,
          cityline, countryline, editCentrename, editEmailid, editMobilenumber, editPinCode,
          editSchoolAddress1, editSchoolAddress2, editTutorname, headerlayout, locationline,
          mainaddnewschool, mySpinner1, stateline, teachingsubjectline, tvMandatorytext,
          tvOptionaltext);
    }
    // Yields the full name, e.g. com.PelmeLix.ZamitOne:id/stateline for the stateline id.
    String missingId = rootView.getResources().getResourceName(id);
    // Only a break reaches this point; the message carries the resource name of the first id that
    // findViewById could not resolve.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
