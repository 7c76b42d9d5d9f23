/*
 * Holds direct references to the views of the addteacher_detail layout, so callers reach them as
 * fields instead of looking each one up. Either inflate overload builds the view tree and passes
 * it to bind. bind searches the tree for each required id in a fixed order and only then calls the
 * private constructor, so a returned instance has no null fields. When an id is absent, bind stops
 * at it and throws a NullPointerException naming it rather than returning a partly filled object.
 * The instance keeps no other state, and getRoot gives back the same root view that bind received.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.Adapter.MultiSelectionSpinner;
import com.PelmeLix.ZamitOne.R;

public final class AddteacherDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts the view it receives to
   * RelativeLayout, so a root of any other type fails with a ClassCastException instead of
   * producing a binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView autocompleteCity;

  @NonNull
  public final TextView autocompleteCountry;

  /**
   * Unlike the TextView-typed autocomplete fields around it, this one is typed
   * AutoCompleteTextView. Only it and etSearchParaName expose that API without a cast.
   */
  @NonNull
  public final AutoCompleteTextView autocompleteLocality;

  @NonNull
  public final TextView autocompleteState;

  @NonNull
  public final TextView autocompleteTeachinggrade;

  @NonNull
  public final TextView autocompleteTeachingsubject;

  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final View cityline;

  @NonNull
  public final View countryline;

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
  public final EditText etEmail;

  @NonNull
  public final AutoCompleteTextView etSearchParaName;

  @NonNull
  public final View locationline;

  /**
   * Not found by id: bind assigns the root view itself here, so this field and getRoot() return
   * the same object.
   */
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
  public final TextView titleOne;

  @NonNull
  public final TextView titleTwo;

  @NonNull
  public final TextView tvMandatorytext;

  @NonNull
  public final TextView tvOptionaltext;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvVoteNow;

  @NonNull
  public final RelativeLayout upperlayout;

  private AddteacherDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView autocompleteCity, @NonNull TextView autocompleteCountry,
      @NonNull AutoCompleteTextView autocompleteLocality, @NonNull TextView autocompleteState,
      @NonNull TextView autocompleteTeachinggrade, @NonNull TextView autocompleteTeachingsubject,
      @NonNull LinearLayout backLayout, @NonNull View cityline, @NonNull View countryline,
      @NonNull EditText editEmailid, @NonNull EditText editMobilenumber,
      @NonNull EditText editPinCode, @NonNull EditText editSchoolAddress1,
      @NonNull EditText editSchoolAddress2, @NonNull EditText editTutorname,
      @NonNull EditText etEmail, @NonNull AutoCompleteTextView etSearchParaName,
      @NonNull View locationline, @NonNull RelativeLayout mainaddnewschool,
      @NonNull MultiSelectionSpinner mySpinner1, @NonNull MultiSelectionSpinner mySpinnergrade,
      @NonNull View stateline, @NonNull View teachinggradeline,
      @NonNull View teachingsubjectline, @NonNull TextView titleOne, @NonNull TextView titleTwo,
      @NonNull TextView tvMandatorytext, @NonNull TextView tvOptionaltext,
      @NonNull TextView tvSkip, @NonNull TextView tvVoteNow, @NonNull RelativeLayout upperlayout) {
    this.rootView = rootView;
    this.autocompleteCity = autocompleteCity;
    this.autocompleteCountry = autocompleteCountry;
    this.autocompleteLocality = autocompleteLocality;
    this.autocompleteState = autocompleteState;
    this.autocompleteTeachinggrade = autocompleteTeachinggrade;
    this.autocompleteTeachingsubject = autocompleteTeachingsubject;
    this.backLayout = backLayout;
    this.cityline = cityline;
    this.countryline = countryline;
    this.editEmailid = editEmailid;
    this.editMobilenumber = editMobilenumber;
    this.editPinCode = editPinCode;
    this.editSchoolAddress1 = editSchoolAddress1;
    this.editSchoolAddress2 = editSchoolAddress2;
    this.editTutorname = editTutorname;
    this.etEmail = etEmail;
    this.etSearchParaName = etSearchParaName;
    this.locationline = locationline;
    this.mainaddnewschool = mainaddnewschool;
    this.mySpinner1 = mySpinner1;
    this.mySpinnergrade = mySpinnergrade;
    this.stateline = stateline;
    this.teachinggradeline = teachinggradeline;
    this.teachingsubjectline = teachingsubjectline;
    this.titleOne = titleOne;
    this.titleTwo = titleTwo;
    this.tvMandatorytext = tvMandatorytext;
    this.tvOptionaltext = tvOptionaltext;
    this.tvSkip = tvSkip;
    this.tvVoteNow = tvVoteNow;
    this.upperlayout = upperlayout;
  }

  /**
   * Returns the RelativeLayout passed to the constructor, which bind got by casting its argument;
   * no new lookup happens.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the root is built detached and is not attached anywhere, so the
   * caller must add getRoot() to a hierarchy or set it as content itself.
   */
  @NonNull
  public static AddteacherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it; a null parent with true throws a NullPointerException at that call.
   */
  @NonNull
  public static AddteacherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent here still supplies layout
    // params for the new root, and attaching is done by hand below, so bind always gets the
    // layout's own root rather than the parent it would otherwise return.
    View root = inflater.inflate(R.layout.addteacher_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup uses findViewById, which searches rootView and every descendant. The result is
   * assigned to the field's declared type, so a view of another class under a matching id fails
   * here with a ClassCastException, not the missing-view exception. The labelled block lets any
   * failed check skip the remaining lookups and the constructor call.
   */
  @NonNull
  public static AddteacherDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order, and that order decides which id is reported. For example, if
    // edit_pinCode and titleOne are both absent, edit_pinCode is checked first, the block exits
    // there, and titleOne is never looked up.
    missingId: {
      id = R.id.autocomplete_city;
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

      id = R.id.back_layout;
      LinearLayout backLayout = rootView.findViewById(id);
      if (backLayout == null) {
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

      id = R.id.et_email;
      EditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etSearchParaName;
      AutoCompleteTextView etSearchParaName = rootView.findViewById(id);
      if (etSearchParaName == null) {
        break missingId;
      }

      id = R.id.locationline;
      View locationline = rootView.findViewById(id);
      if (locationline == null) {
        break missingId;
      }

      // The root also serves as this field, so this cast runs only after the earlier lookups
      // succeed. A root that is not a RelativeLayout passes those checks and then fails here with
      // a ClassCastException rather than the exception below.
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

      id = R.id.titleOne;
      TextView titleOne = rootView.findViewById(id);
      if (titleOne == null) {
        break missingId;
      }

      id = R.id.titleTwo;
      TextView titleTwo = rootView.findViewById(id);
      if (titleTwo == null) {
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

      id = R.id.tv_skip;
      TextView tvSkip = rootView.findViewById(id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tv_vote_now;
      TextView tvVoteNow = rootView.findViewById(id);
      if (tvVoteNow == null) {
        break missingId;
      }

      id = R.id.upperlayout;
      RelativeLayout upperlayout = rootView.findViewById(id);
      if (upperlayout == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. rootView is cast again for the
      // private root field, so rootView and mainaddnewschool are the same object.
      return new AddteacherDetailBinding((RelativeLayout) rootView, autocompleteCity,
          autocompleteCountry, autocompleteLocality, autocompleteState, autocompleteTeachinggrade,
          autocompleteTeachingsubject, backLayout, cityline, countryline, editEmailid,
          editMobilenumber, editPinCode, editSchoolAddress1, editSchoolAddress2, editTutorname,
          etEmail, etSearchParaName, locationline, mainaddnewschool, mySpinner1, mySpinnergrade,
          stateline, teachinggradeline, teachingsubjectline, titleOne, titleTwo, tvMandatorytext,
          tvOptionaltext, tvSkip, tvVoteNow, upperlayout);
    }
    // getResourceName returns a "package:type/name" string. For example, if tv_skip were the first
    // absent view, the message would end in "com.PelmeLix.ZamitOne:id/tv_skip".
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined to the full resource name. Throwing instead of
    // returning null means callers of bind and both inflate overloads never need a null check on
    // the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
