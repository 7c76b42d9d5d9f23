/*
 * Holds typed references to the views of the activity_schoolnotfound layout: an
 * AutoCompleteTextView, two EditTexts, several TextViews, LinearLayouts and RelativeLayouts, and
 * two plain Views, all under a RelativeLayout root. Instances come from inflate, which builds the
 * tree and passes its root to bind, or from bind on an existing tree. bind looks up each required
 * id below the root in field order, stops at the first id that is absent and throws with its
 * resource name, and otherwise passes every view to the private constructor. mainaboutlayout is
 * never looked up, because it is the root itself, so it and getRoot() always return the same
 * object.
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

import com.PelmeLix.ZamitOne.R;

public final class ActivitySchoolnotfoundBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutoCompleteTextView autocompleteCity;

  @NonNull
  public final LinearLayout backLayout;

  /**
   * cityline and locationline are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View cityline;

  @NonNull
  public final EditText editSchoolName;

  @NonNull
  public final EditText etLocation;

  @NonNull
  public final LinearLayout layoutParent;

  @NonNull
  public final View locationline;

  @NonNull
  public final RelativeLayout mainaboutlayout;

  @NonNull
  public final TextView titleOne;

  @NonNull
  public final TextView titleTwo;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvVoteNow;

  @NonNull
  public final RelativeLayout upperlayout;

  /**
   * Private, so instances exist only through bind, and only when all twelve looked-up views were
   * found.
   */
  private ActivitySchoolnotfoundBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoCompleteTextView autocompleteCity, @NonNull LinearLayout backLayout,
      @NonNull View cityline, @NonNull EditText editSchoolName, @NonNull EditText etLocation,
      @NonNull LinearLayout layoutParent, @NonNull View locationline,
      @NonNull RelativeLayout mainaboutlayout, @NonNull TextView titleOne,
      @NonNull TextView titleTwo, @NonNull TextView tvSkip, @NonNull TextView tvVoteNow,
      @NonNull RelativeLayout upperlayout) {
    this.rootView = rootView;
    this.autocompleteCity = autocompleteCity;
    this.backLayout = backLayout;
    this.cityline = cityline;
    this.editSchoolName = editSchoolName;
    this.etLocation = etLocation;
    this.layoutParent = layoutParent;
    this.locationline = locationline;
    this.mainaboutlayout = mainaboutlayout;
    this.titleOne = titleOne;
    this.titleTwo = titleTwo;
    this.tvSkip = tvSkip;
    this.tvVoteNow = tvVoteNow;
    this.upperlayout = upperlayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchoolnotfoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchoolnotfoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the root returned is the layout's top view.
    // The view is added to parent below only when requested, and a true attachToParent with a null
    // parent throws a NullPointerException in addView.
    View root = inflater.inflate(R.layout.activity_schoolnotfound, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchoolnotfoundBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id, so a break leaves id naming the view that was missing. For
    // example, if edit_schoolName is absent, the message names it even though autocomplete_city,
    // back_layout and cityline were found, and et_location onward is never searched.
    missingId: {
      id = R.id.autocomplete_city;
      AutoCompleteTextView autocompleteCity = rootView.findViewById(id);
      if (autocompleteCity == null) {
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

      id = R.id.edit_schoolName;
      EditText editSchoolName = rootView.findViewById(id);
      if (editSchoolName == null) {
        break missingId;
      }

      id = R.id.et_location;
      EditText etLocation = rootView.findViewById(id);
      if (etLocation == null) {
        break missingId;
      }

      id = R.id.layout_parent;
      LinearLayout layoutParent = rootView.findViewById(id);
      if (layoutParent == null) {
        break missingId;
      }

      id = R.id.locationline;
      View locationline = rootView.findViewById(id);
      if (locationline == null) {
        break missingId;
      }

      // Taken from the root by a cast, not a lookup, so this step can never reach the missing-id
      // exception. A root that is not a RelativeLayout throws a ClassCastException here, before
      // titleOne and the remaining lookups run.
      RelativeLayout mainaboutlayout = (RelativeLayout) rootView;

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

      // The same cast as for mainaboutlayout, so rootView and mainaboutlayout hold one object.
      return new ActivitySchoolnotfoundBinding((RelativeLayout) rootView, autocompleteCity,
          backLayout, cityline, editSchoolName, etLocation, layoutParent, locationline,
          mainaboutlayout, titleOne, titleTwo, tvSkip, tvVoteNow, upperlayout);
    }
    // Runs only after a break; the numeric id is converted to its full resource name so the
    // exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
