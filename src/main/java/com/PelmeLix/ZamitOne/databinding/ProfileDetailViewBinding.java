/*
 * Binds the profile_detail_view layout, a CardView root, to twenty-one child views: eight
 * EditTexts, six TextViews, two LinearLayouts and five plain Views. inflate creates the tree from
 * the resource and delegates to bind, which resolves every child by id in a fixed sequence.
 * Binding is all or nothing: either every field is filled, or a NullPointerException names the
 * first id that could not be found. The holder keeps no other state, so callers read and change
 * the views directly through its public final fields.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class ProfileDetailViewBinding implements ViewBinding {
  /**
   * The CardView the layout inflates to; it is the same object that bind receives and casts, and
   * the one getRoot hands back.
   */
  @NonNull
  private final CardView rootView;

  /**
   * The five fields typed only as View (this one, countryline, locationline, mobilenumberline and
   * stateline) expose no subtype-specific API, so a caller that needs more must cast.
   */
  @NonNull
  public final View cityline;

  @NonNull
  public final View countryline;

  /**
   * The eight EditText fields are references to views in the tree, so reading their text returns
   * whatever is in the view at that moment, not a value captured at bind time.
   */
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

  @NonNull
  public final EditText edttextMiddlename;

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
  public final TextView tvProfileDetailHeader;

  private ProfileDetailViewBinding(@NonNull CardView rootView, @NonNull View cityline,
      @NonNull View countryline, @NonNull EditText ediTextUserFirstName,
      @NonNull EditText ediTextUserLastName, @NonNull EditText editTextUserAddress1,
      @NonNull EditText editTextUserAddress2, @NonNull EditText editTextUserMail,
      @NonNull EditText editTextUserMobileNumber, @NonNull EditText editTextUserPostalCode,
      @NonNull EditText edttextMiddlename, @NonNull TextView isdcode,
      @NonNull LinearLayout isdcodelayout, @NonNull LinearLayout linearContactDetails,
      @NonNull View locationline, @NonNull View mobilenumberline, @NonNull View stateline,
      @NonNull TextView textProfileCity, @NonNull TextView textProfileCountry,
      @NonNull TextView textProfileLocation, @NonNull TextView textProfileState,
      @NonNull TextView tvProfileDetailHeader) {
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
    this.edttextMiddlename = edttextMiddlename;
    this.isdcode = isdcode;
    this.isdcodelayout = isdcodelayout;
    this.linearContactDetails = linearContactDetails;
    this.locationline = locationline;
    this.mobilenumberline = mobilenumberline;
    this.stateline = stateline;
    this.textProfileCity = textProfileCity;
    this.textProfileCountry = textProfileCountry;
    this.textProfileLocation = textProfileLocation;
    this.textProfileState = textProfileState;
    this.tvProfileDetailHeader = tvProfileDetailHeader;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so layout attributes on its root element that depend
    // on a container are not applied, and the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the CardView itself; with true, LayoutInflater
    // would return the parent instead, and bind would receive the wrong view.
    View root = inflater.inflate(R.layout.profile_detail_view, parent, false);
    if (attachToParent) {
      // Attachment happens after inflation but before bind runs; bind searches only inside root,
      // so attaching does not change which views it finds.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileDetailViewBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view in "id".
    int id;
    // Lookups run in the order the fields are declared, and that order decides which id is
    // reported when several children are absent. Example: if both cityline and stateline are
    // missing, the block stops at cityline, and only that id appears in the message.
    missingId: {
      id = R.id.cityline;
      // findViewById searches rootView and its whole subtree, so the children may sit at any depth
      // inside the card.
      View cityline = rootView.findViewById(id);
      if (cityline == null) {
        break missingId;
      }

      id = R.id.countryline;
      View countryline = rootView.findViewById(id);
      if (countryline == null) {
        break missingId;
      }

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

      id = R.id.edttext_middlename;
      EditText edttextMiddlename = rootView.findViewById(id);
      if (edttextMiddlename == null) {
        break missingId;
      }

      id = R.id.isdcode;
      // The assignment type drives the generic findViewById cast, so a view with this id that is
      // not a TextView fails with ClassCastException rather than the missing-view error.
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

      id = R.id.tv_profile_detail_header;
      TextView tvProfileDetailHeader = rootView.findViewById(id);
      if (tvProfileDetailHeader == null) {
        break missingId;
      }

      // Reaching here means all twenty-one lookups returned non-null, so the constructor's
      // @NonNull contract holds; the cast requires the layout root to be a CardView.
      return new ProfileDetailViewBinding((CardView) rootView, cityline, countryline,
          ediTextUserFirstName, ediTextUserLastName, editTextUserAddress1, editTextUserAddress2,
          editTextUserMail, editTextUserMobileNumber, editTextUserPostalCode, edttextMiddlename,
          isdcode, isdcodelayout, linearContactDetails, locationline, mobilenumberline, stateline,
          textProfileCity, textProfileCountry, textProfileLocation, textProfileState,
          tvProfileDetailHeader);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable; if the id has no name, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
