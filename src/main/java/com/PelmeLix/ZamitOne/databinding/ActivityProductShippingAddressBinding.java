/*
 * Binds the activity_product_shipping_address layout, a LinearLayout root with a ScrollView,
 * EditText inputs, plain separator views and TextView labels. Both inflate overloads create the
 * tree and pass it to bind, which finds each required id under the root in a fixed order and
 * throws naming the first one absent. Only when every lookup succeeds does bind build the holder,
 * whose fields then never change and all point into that one tree.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

/**
 * Instances come only from bind because the constructor is private, so each field has passed its
 * null check.
 */
public final class ActivityProductShippingAddressBinding implements ViewBinding {
  /**
   * The view bind was given, cast to LinearLayout; no public field refers to it, so getRoot is the
   * only way to reach it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so bind accepts any kind of view with this id and cannot fail on its
   * type, only on its absence.
   */
  @NonNull
  public final View cityline;

  @NonNull
  public final View countryline;

  @NonNull
  public final EditText ediTextUserFirstName;

  @NonNull
  public final EditText ediTextUserLastName;

  @NonNull
  public final EditText editTextUserAddress1;

  @NonNull
  public final EditText editTextUserAddress2;

  @NonNull
  public final EditText editTextUserMail;

  @NonNull
  public final EditText editTextUserMobileNumber;

  @NonNull
  public final EditText editTextUserPostalCode;

  /**
   * A TextView here also accepts an EditText or other TextView subclass with this id, since the
   * lookup only casts to the declared type.
   */
  @NonNull
  public final TextView isdcode;

  @NonNull
  public final LinearLayout isdcodelayout;

  @NonNull
  public final LinearLayout linearContactDetails;

  @NonNull
  public final View locationline;

  @NonNull
  public final View mobilenumberline;

  /**
   * Found by id below the root rather than taken from it, so the ScrollView is a descendant and
   * the root stays the LinearLayout.
   */
  @NonNull
  public final ScrollView profileeditscroll;

  @NonNull
  public final View stateline;

  @NonNull
  public final TextView textProfileCity;

  @NonNull
  public final TextView textProfileCountry;

  @NonNull
  public final TextView textProfileLocation;

  @NonNull
  public final TextView textProfileState;

  @NonNull
  public final TextView tvAddressDetailHeader;

  @NonNull
  public final TextView tvProfileDetailHeader;

  /**
   * Arguments are stored field by field with no checks, because bind has already ensured each is
   * non-null. Several share a type, so argument order at the call site must match.
   */
  private ActivityProductShippingAddressBinding(@NonNull LinearLayout rootView,
      @NonNull View cityline, @NonNull View countryline, @NonNull EditText ediTextUserFirstName,
      @NonNull EditText ediTextUserLastName, @NonNull EditText editTextUserAddress1,
      @NonNull EditText editTextUserAddress2, @NonNull EditText editTextUserMail,
      @NonNull EditText editTextUserMobileNumber, @NonNull EditText editTextUserPostalCode,
      @NonNull TextView isdcode, @NonNull LinearLayout isdcodelayout,
      @NonNull LinearLayout linearContactDetails, @NonNull View locationline,
      @NonNull View mobilenumberline, @NonNull ScrollView profileeditscroll,
      @NonNull View stateline, @NonNull TextView textProfileCity, @NonNull TextView textProfileCountry,
      @NonNull TextView textProfileLocation, @NonNull TextView textProfileState,
      @NonNull TextView tvAddressDetailHeader, @NonNull TextView tvProfileDetailHeader) {
    this.rootView = rootView;
    this.cityline = cityline;
    this.countryline = countryline;
    this.ediTextUserFirstName = ediTextUserFirstName;
    this.ediTextUserLastName = ediTextUserLastName;
    this.editTextUserAddress1 = editTextUserAddress1;
    this.editTextUserAddress2 = editTextUserAddress2;
    this.editTextUserMail = editTextUserMail;
    this.editTextUserMobileNumber = editTextUserMobileNumber;
    this.editTextUserPostalCode = editTextUserPostalCode;
    this.isdcode = isdcode;
    this.isdcodelayout = isdcodelayout;
    this.linearContactDetails = linearContactDetails;
    this.locationline = locationline;
    this.mobilenumberline = mobilenumberline;
    this.profileeditscroll = profileeditscroll;
    this.stateline = stateline;
    this.textProfileCity = textProfileCity;
    this.textProfileCountry = textProfileCountry;
    this.textProfileLocation = textProfileLocation;
    this.textProfileState = textProfileState;
    this.tvAddressDetailHeader = tvAddressDetailHeader;
    this.tvProfileDetailHeader = tvProfileDetailHeader;
  }

  /**
   * Returns the LinearLayout given to bind, the same instance on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching, so the root has no container layout params until it
   * is added somewhere.
   */
  @NonNull
  public static ActivityProductShippingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, which bind requires,
    // while the parent, if any, still shapes its layout params.
    View root = inflater.inflate(R.layout.activity_product_shipping_address, parent, false);
    // Attaching by hand requires a non-null parent; addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The checks run in field order, so if mobilenumberline and stateline were both absent the
   * message would name mobilenumberline.
   */
  @NonNull
  public static ActivityProductShippingAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // findViewById looks at the root and then its descendants depth-first, returning the first
      // view with this id.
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

      // From here the variable type drives a cast, so a view under this id that is not an EditText
      // throws ClassCastException on assignment rather than breaking out.
      id = R.id.ediText_userFirstName;
      EditText ediTextUserFirstName = rootView.findViewById(id);
      if (ediTextUserFirstName == null) {
        break missingId;
      }

      id = R.id.ediText_userLastName;
      EditText ediTextUserLastName = rootView.findViewById(id);
      if (ediTextUserLastName == null) {
        break missingId;
      }

      id = R.id.editText_user_address1;
      EditText editTextUserAddress1 = rootView.findViewById(id);
      if (editTextUserAddress1 == null) {
        break missingId;
      }

      id = R.id.editText_user_address2;
      EditText editTextUserAddress2 = rootView.findViewById(id);
      if (editTextUserAddress2 == null) {
        break missingId;
      }

      id = R.id.editText_user_mail;
      EditText editTextUserMail = rootView.findViewById(id);
      if (editTextUserMail == null) {
        break missingId;
      }

      id = R.id.editText_user_mobileNumber;
      EditText editTextUserMobileNumber = rootView.findViewById(id);
      if (editTextUserMobileNumber == null) {
        break missingId;
      }

      id = R.id.editText_user_postalCode;
      EditText editTextUserPostalCode = rootView.findViewById(id);
      if (editTextUserPostalCode == null) {
        break missingId;
      }

      // isdcode is a TextView lookup, while isdcodelayout next must be a LinearLayout; each type
      // is checked only by the cast.
      id = R.id.isdcode;
      TextView isdcode = rootView.findViewById(id);
      if (isdcode == null) {
        break missingId;
      }

      id = R.id.isdcodelayout;
      LinearLayout isdcodelayout = rootView.findViewById(id);
      if (isdcodelayout == null) {
        break missingId;
      }

      id = R.id.linear_contact_details;
      LinearLayout linearContactDetails = rootView.findViewById(id);
      if (linearContactDetails == null) {
        break missingId;
      }

      id = R.id.locationline;
      View locationline = rootView.findViewById(id);
      if (locationline == null) {
        break missingId;
      }

      id = R.id.mobilenumberline;
      View mobilenumberline = rootView.findViewById(id);
      if (mobilenumberline == null) {
        break missingId;
      }

      // Must be a ScrollView or subclass; a different scrolling container with this id fails with
      // ClassCastException.
      id = R.id.profileeditscroll;
      ScrollView profileeditscroll = rootView.findViewById(id);
      if (profileeditscroll == null) {
        break missingId;
      }

      id = R.id.stateline;
      View stateline = rootView.findViewById(id);
      if (stateline == null) {
        break missingId;
      }

      id = R.id.text_profile_city;
      TextView textProfileCity = rootView.findViewById(id);
      if (textProfileCity == null) {
        break missingId;
      }

      id = R.id.text_profile_country;
      TextView textProfileCountry = rootView.findViewById(id);
      if (textProfileCountry == null) {
        break missingId;
      }

      id = R.id.text_profile_location;
      TextView textProfileLocation = rootView.findViewById(id);
      if (textProfileLocation == null) {
        break missingId;
      }

      id = R.id.text_profile_state;
      TextView textProfileState = rootView.findViewById(id);
      if (textProfileState == null) {
        break missingId;
      }

      id = R.id.tv_address_detail_header;
      TextView tvAddressDetailHeader = rootView.findViewById(id);
      if (tvAddressDetailHeader == null) {
        break missingId;
      }

      // Last lookup; passing it means every required view was found and the holder can be built.
      id = R.id.tv_profile_detail_header;
      TextView tvProfileDetailHeader = rootView.findViewById(id);
      if (tvProfileDetailHeader == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups, so a wrong root type is
      // reported only once every child id has been found.
      return new ActivityProductShippingAddressBinding((LinearLayout) rootView, cityline, countryline,
          ediTextUserFirstName, ediTextUserLastName, editTextUserAddress1, editTextUserAddress2,
          editTextUserMail, editTextUserMobileNumber, editTextUserPostalCode, isdcode, isdcodelayout,
          linearContactDetails, locationline, mobilenumberline, profileeditscroll, stateline,
          textProfileCity, textProfileCountry, textProfileLocation, textProfileState,
          tvAddressDetailHeader, tvProfileDetailHeader);
    }
    // Reached only by break, so id is the first missing one; getResourceName gives a
    // package:id/entry name such as package:id/isdcode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
