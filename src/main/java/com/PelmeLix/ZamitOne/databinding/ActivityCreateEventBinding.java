/*
 * Gives typed, final references to the views of the create-event layout. These include text
 * inputs, autocomplete inputs, two MultiSelectionSpinner instances and several fields held only as
 * plain View. The inflate overloads build the tree and pass its root to bind. bind looks up each
 * required child by id in a fixed order and builds the binding only if every one is found;
 * otherwise it throws a NullPointerException naming the first missing id. The root must be a
 * RelativeLayout and serves both as getRoot's result and as mainLayout, so both refer to the same
 * object.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.Adapter.MultiSelectionSpinner;
import com.PelmeLix.ZamitOne.R;

public final class ActivityCreateEventBinding implements ViewBinding {
  /**
   * The inflated or bound root returned by getRoot; the same object as mainLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a plain TextView, although autocompleteLocality next to it is an
   * AutoCompleteTextView, so callers get only TextView methods here. A view of any TextView
   * subclass under this id still binds.
   */
  @NonNull
  public final TextView autocompleteCity;

  @NonNull
  public final TextView autocompleteCountry;

  @NonNull
  public final AutoCompleteTextView autocompleteLocality;

  @NonNull
  public final TextView autocompleteState;

  /**
   * Held as a plain View, so bind only checks that a view exists under this id, not its class, and
   * any widget there binds.
   */
  @NonNull
  public final View cityline;

  @NonNull
  public final EditText contactNo;

  @NonNull
  public final View contactNoLine;

  @NonNull
  public final View countryline;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText emailId;

  @NonNull
  public final View emailIdLine;

  @NonNull
  public final EditText etEventName;

  @NonNull
  public final AutoCompleteTextView etSearchParaName;

  @NonNull
  public final CardView headerlayout;

  @NonNull
  public final View locationline;

  /**
   * Not looked up by id; bind sets it to the root after a cast.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  /**
   * A custom spinner type, so bind's implicit cast throws a ClassCastException if the view under
   * this id is of another class.
   */
  @NonNull
  public final MultiSelectionSpinner mySpinner1;

  @NonNull
  public final MultiSelectionSpinner mySpinnergrade;

  @NonNull
  public final ImageView roleDropdown;

  @NonNull
  public final RelativeLayout roleLayout;

  @NonNull
  public final View roledivider;

  @NonNull
  public final View stateline;

  @NonNull
  public final View teachinggradeline;

  @NonNull
  public final View teachingsubjectline;

  /**
   * An AutoCompleteTextView here, unlike autocompleteCity, which is bound as a TextView; both ids
   * must resolve for bind to succeed.
   */
  @NonNull
  public final AutoCompleteTextView tvCity;

  @NonNull
  public final TextView tvMandatorytext;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final AutoCompleteTextView tvState;

  @NonNull
  public final TextView tvVoteNow;

  /**
   * Private, with one argument per field in field order. bind is the only caller and passes only
   * views it has checked, so an instance never holds a null view.
   */
  private ActivityCreateEventBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView autocompleteCity, @NonNull TextView autocompleteCountry,
      @NonNull AutoCompleteTextView autocompleteLocality, @NonNull TextView autocompleteState,
      @NonNull View cityline, @NonNull EditText contactNo, @NonNull View contactNoLine,
      @NonNull View countryline, @NonNull EditText editName, @NonNull EditText emailId,
      @NonNull View emailIdLine, @NonNull EditText etEventName,
      @NonNull AutoCompleteTextView etSearchParaName, @NonNull CardView headerlayout,
      @NonNull View locationline, @NonNull RelativeLayout mainLayout,
      @NonNull MultiSelectionSpinner mySpinner1, @NonNull MultiSelectionSpinner mySpinnergrade,
      @NonNull ImageView roleDropdown, @NonNull RelativeLayout roleLayout,
      @NonNull View roledivider, @NonNull View stateline, @NonNull View teachinggradeline,
      @NonNull View teachingsubjectline, @NonNull AutoCompleteTextView tvCity,
      @NonNull TextView tvMandatorytext, @NonNull TextView tvRole,
      @NonNull AutoCompleteTextView tvState, @NonNull TextView tvVoteNow) {
    this.rootView = rootView;
    this.autocompleteCity = autocompleteCity;
    this.autocompleteCountry = autocompleteCountry;
    this.autocompleteLocality = autocompleteLocality;
    this.autocompleteState = autocompleteState;
    this.cityline = cityline;
    this.contactNo = contactNo;
    this.contactNoLine = contactNoLine;
    this.countryline = countryline;
    this.editName = editName;
    this.emailId = emailId;
    this.emailIdLine = emailIdLine;
    this.etEventName = etEventName;
    this.etSearchParaName = etSearchParaName;
    this.headerlayout = headerlayout;
    this.locationline = locationline;
    this.mainLayout = mainLayout;
    this.mySpinner1 = mySpinner1;
    this.mySpinnergrade = mySpinnergrade;
    this.roleDropdown = roleDropdown;
    this.roleLayout = roleLayout;
    this.roledivider = roledivider;
    this.stateline = stateline;
    this.teachinggradeline = teachinggradeline;
    this.teachingsubjectline = teachingsubjectline;
    this.tvCity = tvCity;
    this.tvMandatorytext = tvMandatorytext;
    this.tvRole = tvRole;
    this.tvState = tvState;
    this.tvVoteNow = tvVoteNow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes from the XML are not turned into layout params,
   * because the inflater has no container type to build them for.
   */
  @NonNull
  public static ActivityCreateEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for building layout params. Attaching is done by
    // hand below, so a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_create_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attaching, the root is already inside the parent before its children are checked, so a
    // missing view throws after the tree was added.
    return bind(root);
  }

  @NonNull
  public static ActivityCreateEventBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Each lookup assigns id before calling findViewById, so a miss breaks out with id naming
    // exactly the view that was not found, and the later lookups are skipped.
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

      id = R.id.cityline;
      View cityline = rootView.findViewById(id);
      if (cityline == null) {
        break missingId;
      }

      id = R.id.contact_no;
      EditText contactNo = rootView.findViewById(id);
      if (contactNo == null) {
        break missingId;
      }

      id = R.id.contact_no_line;
      View contactNoLine = rootView.findViewById(id);
      if (contactNoLine == null) {
        break missingId;
      }

      id = R.id.countryline;
      View countryline = rootView.findViewById(id);
      if (countryline == null) {
        break missingId;
      }

      id = R.id.edit_name;
      EditText editName = rootView.findViewById(id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.email_id;
      EditText emailId = rootView.findViewById(id);
      if (emailId == null) {
        break missingId;
      }

      id = R.id.email_id_line;
      View emailIdLine = rootView.findViewById(id);
      if (emailIdLine == null) {
        break missingId;
      }

      id = R.id.et_event_name;
      EditText etEventName = rootView.findViewById(id);
      if (etEventName == null) {
        break missingId;
      }

      id = R.id.etSearchParaName;
      AutoCompleteTextView etSearchParaName = rootView.findViewById(id);
      if (etSearchParaName == null) {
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

      // Casting here, between lookups, means a root that is not a RelativeLayout throws a
      // ClassCastException before mySpinner1 and the rest are checked.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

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

      id = R.id.roleDropdown;
      ImageView roleDropdown = rootView.findViewById(id);
      if (roleDropdown == null) {
        break missingId;
      }

      id = R.id.role_layout;
      RelativeLayout roleLayout = rootView.findViewById(id);
      if (roleLayout == null) {
        break missingId;
      }

      id = R.id.roledivider;
      View roledivider = rootView.findViewById(id);
      if (roledivider == null) {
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

      id = R.id.tv_city;
      AutoCompleteTextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_mandatorytext;
      TextView tvMandatorytext = rootView.findViewById(id);
      if (tvMandatorytext == null) {
        break missingId;
      }

      id = R.id.tv_role;
      TextView tvRole = rootView.findViewById(id);
      if (tvRole == null) {
        break missingId;
      }

      id = R.id.tv_state;
      AutoCompleteTextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_vote_now;
      TextView tvVoteNow = rootView.findViewById(id);
      if (tvVoteNow == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again for rootView, so rootView
      // and mainLayout hold the same object.
      return new ActivityCreateEventBinding((RelativeLayout) rootView, autocompleteCity,
          autocompleteCountry, autocompleteLocality, autocompleteState, cityline, contactNo,
          contactNoLine, countryline, editName, emailId, emailIdLine, etEventName, etSearchParaName,
          headerlayout, locationline, mainLayout, mySpinner1, mySpinnergrade, roleDropdown,
          roleLayout, roledivider, stateline, teachinggradeline, teachingsubjectline, tvCity,
          tvMandatorytext, tvRole, tvState, tvVoteNow);
    }
    // Reached only through a break. getResourceName gives the package:type/entry form, so a
    // missing tv_vote_now ends the message with id/tv_vote_now; a NullPointerException, not a
    // custom type, signals the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
