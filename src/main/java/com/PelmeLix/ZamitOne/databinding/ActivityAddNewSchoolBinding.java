/*
 * Wraps the activity_add_new_school view tree and exposes twenty-six children as typed final
 * fields, all required. bind checks the twenty-five looked-up views one by one in declaration
 * order and throws a NullPointerException naming the first id it cannot find. A layout missing any
 * one of them therefore cannot be bound at all. mainaddnewschool is the root itself rather than a
 * lookup. The field set matches ActivityAddNewCentreSchoolBinding. Here, though, views that
 * binding treats as optional, such as addtype, editname and nextbutton, are required, and
 * autocompleteLocality is held only as a plain View.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class ActivityAddNewSchoolBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Required here, unlike the nullable addtype of the centre-school binding, so its absence stops
   * binding at the very first lookup.
   */
  @NonNull
  public final TextView addtype;

  @NonNull
  public final TextView autocompleteCity;

  @NonNull
  public final TextView autocompleteCountry;

  /**
   * Typed as plain View, so bind accepts any view class under this id, and callers must cast
   * before using text or autocomplete methods.
   */
  @NonNull
  public final View autocompleteLocality;

  @NonNull
  public final TextView autocompleteState;

  @NonNull
  public final View cityline;

  @NonNull
  public final View countryline;

  @NonNull
  public final EditText editPinCode;

  @NonNull
  public final EditText editSchoolAddress1;

  @NonNull
  public final EditText editSchoolAddress2;

  @NonNull
  public final EditText editSchoolContact;

  @NonNull
  public final EditText editSchoolName;

  @NonNull
  public final EditText editname;

  @NonNull
  public final View edittextdivider;

  @NonNull
  public final LinearLayout fielddetailsplayout;

  @NonNull
  public final CardView headerlayout;

  @NonNull
  public final View locationline;

  /**
   * Holds the same object as rootView, since bind assigns the cast root to both.
   */
  @NonNull
  public final RelativeLayout mainaddnewschool;

  @NonNull
  public final TextView nextbutton;

  @NonNull
  public final RelativeLayout selectionLayout;

  @NonNull
  public final View stateline;

  @NonNull
  public final TextView tvAddSchool;

  @NonNull
  public final TextView tvMandatorytext;

  @NonNull
  public final TextView tvOptionaltext;

  @NonNull
  public final LinearLayout typeLayout;

  @NonNull
  public final View typedivider;

  /**
   * Private; only bind calls it, and only once every argument has been found non-null.
   */
  private ActivityAddNewSchoolBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addtype, @NonNull TextView autocompleteCity,
      @NonNull TextView autocompleteCountry, @NonNull View autocompleteLocality,
      @NonNull TextView autocompleteState, @NonNull View cityline, @NonNull View countryline,
      @NonNull EditText editPinCode, @NonNull EditText editSchoolAddress1,
      @NonNull EditText editSchoolAddress2, @NonNull EditText editSchoolContact,
      @NonNull EditText editSchoolName, @NonNull EditText editname,
      @NonNull View edittextdivider, @NonNull LinearLayout fielddetailsplayout,
      @NonNull CardView headerlayout, @NonNull View locationline,
      @NonNull RelativeLayout mainaddnewschool, @NonNull TextView nextbutton,
      @NonNull RelativeLayout selectionLayout, @NonNull View stateline, @NonNull TextView tvAddSchool,
      @NonNull TextView tvMandatorytext, @NonNull TextView tvOptionaltext,
      @NonNull LinearLayout typeLayout, @NonNull View typedivider) {
    this.rootView = rootView;
    this.addtype = addtype;
    this.autocompleteCity = autocompleteCity;
    this.autocompleteCountry = autocompleteCountry;
    this.autocompleteLocality = autocompleteLocality;
    this.autocompleteState = autocompleteState;
    this.cityline = cityline;
    this.countryline = countryline;
    this.editPinCode = editPinCode;
    this.editSchoolAddress1 = editSchoolAddress1;
    this.editSchoolAddress2 = editSchoolAddress2;
    this.editSchoolContact = editSchoolContact;
    this.editSchoolName = editSchoolName;
    this.editname = editname;
    this.edittextdivider = edittextdivider;
    this.fielddetailsplayout = fielddetailsplayout;
    this.headerlayout = headerlayout;
    this.locationline = locationline;
    this.mainaddnewschool = mainaddnewschool;
    this.nextbutton = nextbutton;
    this.selectionLayout = selectionLayout;
    this.stateline = stateline;
    this.tvAddSchool = tvAddSchool;
    this.tvMandatorytext = tvMandatorytext;
    this.tvOptionaltext = tvOptionaltext;
    this.typeLayout = typeLayout;
    this.typedivider = typedivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddNewSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddNewSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; when attachToParent is true it must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_add_new_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddNewSchoolBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves the failing id behind. For example, if only
    // typedivider is absent, twenty-four lookups pass, id holds R.id.typedivider at the break, and
    // the message names that entry.
    missingId: {
      id = R.id.addtype;
      TextView addtype = rootView.findViewById(id);
      if (addtype == null) {
        break missingId;
      }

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
      View autocompleteLocality = rootView.findViewById(id);
      if (autocompleteLocality == null) {
        break missingId;
      }

      id = R.id.autocomplete_state;
      TextView autocompleteState = rootView.findViewById(id);
      if (autocompleteState == null) {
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

      id = R.id.edit_schoolContact;
      EditText editSchoolContact = rootView.findViewById(id);
      if (editSchoolContact == null) {
        break missingId;
      }

      id = R.id.edit_schoolName;
      EditText editSchoolName = rootView.findViewById(id);
      if (editSchoolName == null) {
        break missingId;
      }

      id = R.id.editname;
      EditText editname = rootView.findViewById(id);
      if (editname == null) {
        break missingId;
      }

      id = R.id.edittextdivider;
      View edittextdivider = rootView.findViewById(id);
      if (edittextdivider == null) {
        break missingId;
      }

      id = R.id.fielddetailsplayout;
      LinearLayout fielddetailsplayout = rootView.findViewById(id);
      if (fielddetailsplayout == null) {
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

      // Not looked up by id: the root itself is reused, and the cast throws ClassCastException if
      // the root is not a RelativeLayout.
      RelativeLayout mainaddnewschool = (RelativeLayout) rootView;

      // Unlike in the centre-school binding, nextbutton and selection_layout are required here, so
      // a layout variant without them fails to bind.
      id = R.id.nextbutton;
      TextView nextbutton = rootView.findViewById(id);
      if (nextbutton == null) {
        break missingId;
      }

      id = R.id.selection_layout;
      RelativeLayout selectionLayout = rootView.findViewById(id);
      if (selectionLayout == null) {
        break missingId;
      }

      id = R.id.stateline;
      View stateline = rootView.findViewById(id);
      if (stateline == null) {
        break missingId;
      }

      id = R.id.tv_add_school;
      TextView tvAddSchool = rootView.findViewById(id);
      if (tvAddSchool == null) {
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

      // typeLayout and typedivider are also required, the last two checks before construction.
      id = R.id.type_layout;
      LinearLayout typeLayout = rootView.findViewById(id);
      if (typeLayout == null) {
        break missingId;
      }

      id = R.id.typedivider;
      View typedivider = rootView.findViewById(id);
      if (typedivider == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups found a view, so no field of the instance is
      // null.
      return new ActivityAddNewSchoolBinding((RelativeLayout) rootView, addtype,
          autocompleteCity, autocompleteCountry, autocompleteLocality, autocompleteState, cityline,
          countryline, editPinCode, editSchoolAddress1, editSchoolAddress2, editSchoolContact,
          editSchoolName, editname, edittextdivider, fielddetailsplayout, headerlayout,
          locationline, mainaddnewschool, nextbutton, selectionLayout, stateline, tvAddSchool,
          tvMandatorytext, tvOptionaltext, typeLayout, typedivider);
    }
    // Converts the failing numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
