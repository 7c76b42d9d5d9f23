/*
 * Wraps the activity_add_new_centre_school view tree and exposes its children as typed final
 * fields, some required and some nullable. inflate creates the tree and passes it to bind. bind
 * walks the ids in declaration order and stops with a NullPointerException at the first required
 * view it cannot find. The nullable views are looked up without that check and stored as null when
 * absent, so code reading them has to test them first. The root fills both rootView and
 * mainaddnewschool, so these two fields refer to the same RelativeLayout.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class ActivityAddNewCentreSchoolBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nullable: bind neither records this id nor tests the result, so a layout without this view
   * still binds and leaves the field null.
   */
  @Nullable
  public final TextView addtype;

  @NonNull
  public final TextView autocompleteCity;

  @NonNull
  public final TextView autocompleteCountry;

  /**
   * Declared as AutoCompleteTextView, so if a view of another class carries this id, bind's
   * assignment throws ClassCastException instead of binding.
   */
  @NonNull
  public final AutoCompleteTextView autocompleteLocality;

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

  /**
   * Like addtype, editname, edittextdivider, fielddetailsplayout, nextbutton, selectionLayout,
   * typeLayout and typedivider may be null; their lookups do not abort binding.
   */
  @Nullable
  public final EditText editname;

  @Nullable
  public final View edittextdivider;

  @Nullable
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

  @Nullable
  public final TextView nextbutton;

  @Nullable
  public final RelativeLayout selectionLayout;

  @NonNull
  public final View stateline;

  @NonNull
  public final TextView tvAddSchool;

  @NonNull
  public final TextView tvMandatorytext;

  @NonNull
  public final TextView tvOptionaltext;

  @Nullable
  public final LinearLayout typeLayout;

  @Nullable
  public final View typedivider;

  /**
   * Private; only bind calls it, passing null for each optional view it did not find and a found
   * view for each required one.
   */
  private ActivityAddNewCentreSchoolBinding(@NonNull RelativeLayout rootView,
      @Nullable TextView addtype, @NonNull TextView autocompleteCity,
      @NonNull TextView autocompleteCountry, @NonNull AutoCompleteTextView autocompleteLocality,
      @NonNull TextView autocompleteState, @NonNull View cityline, @NonNull View countryline,
      @NonNull EditText editPinCode, @NonNull EditText editSchoolAddress1,
      @NonNull EditText editSchoolAddress2, @NonNull EditText editSchoolContact,
      @NonNull EditText editSchoolName, @Nullable EditText editname,
      @Nullable View edittextdivider, @Nullable LinearLayout fielddetailsplayout,
      @NonNull CardView headerlayout, @NonNull View locationline,
      @NonNull RelativeLayout mainaddnewschool, @Nullable TextView nextbutton,
      @Nullable RelativeLayout selectionLayout, @NonNull View stateline, @NonNull TextView tvAddSchool,
      @NonNull TextView tvMandatorytext, @NonNull TextView tvOptionaltext,
      @Nullable LinearLayout typeLayout, @Nullable View typedivider) {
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
  public static ActivityAddNewCentreSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddNewCentreSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; attaching happens below, and only with
    // a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_add_new_centre_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddNewCentreSchoolBinding bind(@NonNull View rootView) {
    // Views that are absent in some layout variants are optional and may be null.
    int id;
    // Required lookups set id before searching so a break reports the right name. Optional lookups
    // pass their id straight to findViewById and leave id untouched, so they are never the one
    // reported.
    missingId: {
      TextView addtype = rootView.findViewById(R.id.addtype);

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

      // The three lookups here are optional: each result, null or not, goes straight to the
      // constructor.
      EditText editname = rootView.findViewById(R.id.editname);

      View edittextdivider = rootView.findViewById(R.id.edittextdivider);

      LinearLayout fielddetailsplayout = rootView.findViewById(R.id.fielddetailsplayout);

      // Back to required views: headerlayout and locationline set id and break out when absent.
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

      // nextbutton and selection_layout are optional, so a layout lacking them yields null fields
      // rather than an exception.
      TextView nextbutton = rootView.findViewById(R.id.nextbutton);

      RelativeLayout selectionLayout = rootView.findViewById(R.id.selection_layout);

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

      // The last two optional lookups, which cannot stop binding whatever they return.
      LinearLayout typeLayout = rootView.findViewById(R.id.type_layout);

      View typedivider = rootView.findViewById(R.id.typedivider);

      // Reached only after every required lookup succeeded; optional arguments may still be null.
      return new ActivityAddNewCentreSchoolBinding((RelativeLayout) rootView, addtype,
          autocompleteCity, autocompleteCountry, autocompleteLocality, autocompleteState, cityline,
          countryline, editPinCode, editSchoolAddress1, editSchoolAddress2, editSchoolContact,
          editSchoolName, editname, edittextdivider, fielddetailsplayout, headerlayout,
          locationline, mainaddnewschool, nextbutton, selectionLayout, stateline, tvAddSchool,
          tvMandatorytext, tvOptionaltext, typeLayout, typedivider);
    }
    // Only a required id can reach here, because optional lookups never write id. For example, if
    // stateline is absent, the message carries the full resource name of R.id.stateline.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
