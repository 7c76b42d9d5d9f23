/*
 * Binds the change-school layout, whose root is a RelativeLayout, to typed fields for its list,
 * two search fields, labels and next button. inflate builds the layout and passes its root to
 * bind. bind finds each required child by id in order and stops at the first absent one. A missing
 * id ends in a NullPointerException naming that resource, so a returned binding has no null
 * fields. Unlike the other views, mainchangeschoollayout is not looked up at all but taken from
 * the root itself.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class ActivityChangeYourSchoolBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearOne;

  /**
   * Refers to the same object as rootView, since bind assigns the root to both.
   */
  @NonNull
  public final RelativeLayout mainchangeschoollayout;

  @NonNull
  public final RecyclerView recyclerSearchSchoolList;

  @NonNull
  public final AutoCompleteTextView searchLocation;

  @NonNull
  public final AutoCompleteTextView searchSchoolName;

  @NonNull
  public final TextView textLabel;

  @NonNull
  public final TextView textNoData;

  @NonNull
  public final TextView tvNextAddSchool;

  private ActivityChangeYourSchoolBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearOne, @NonNull RelativeLayout mainchangeschoollayout,
      @NonNull RecyclerView recyclerSearchSchoolList, @NonNull AutoCompleteTextView searchLocation,
      @NonNull AutoCompleteTextView searchSchoolName, @NonNull TextView textLabel,
      @NonNull TextView textNoData, @NonNull TextView tvNextAddSchool) {
    this.rootView = rootView;
    this.linearOne = linearOne;
    this.mainchangeschoollayout = mainchangeschoollayout;
    this.recyclerSearchSchoolList = recyclerSearchSchoolList;
    this.searchLocation = searchLocation;
    this.searchSchoolName = searchSchoolName;
    this.textLabel = textLabel;
    this.textNoData = textNoData;
    this.tvNextAddSchool = tvNextAddSchool;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeYourSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout unattached, with no parent to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeYourSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used for layout params only; the flag passed here stays false so
    // addView below is the single place that attaches, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_change_your_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeYourSchoolBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.linear_one;
      LinearLayout linearOne = rootView.findViewById(id);
      if (linearOne == null) {
        break missingId;
      }

      // The root is cast rather than searched, so this step cannot break out; a root that is not a
      // RelativeLayout throws ClassCastException here, before the remaining ids are checked.
      RelativeLayout mainchangeschoollayout = (RelativeLayout) rootView;

      id = R.id.recycler_search_schoolList;
      RecyclerView recyclerSearchSchoolList = rootView.findViewById(id);
      if (recyclerSearchSchoolList == null) {
        break missingId;
      }

      id = R.id.search_location;
      AutoCompleteTextView searchLocation = rootView.findViewById(id);
      if (searchLocation == null) {
        break missingId;
      }

      id = R.id.search_schoolName;
      AutoCompleteTextView searchSchoolName = rootView.findViewById(id);
      if (searchSchoolName == null) {
        break missingId;
      }

      id = R.id.text_label;
      TextView textLabel = rootView.findViewById(id);
      if (textLabel == null) {
        break missingId;
      }

      id = R.id.text_no_data;
      TextView textNoData = rootView.findViewById(id);
      if (textNoData == null) {
        break missingId;
      }

      id = R.id.tv_next_add_school;
      TextView tvNextAddSchool = rootView.findViewById(id);
      if (tvNextAddSchool == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as mainchangeschoollayout.
      return new ActivityChangeYourSchoolBinding((RelativeLayout) rootView, linearOne,
          mainchangeschoollayout, recyclerSearchSchoolList, searchLocation, searchSchoolName,
          textLabel, textNoData, tvNextAddSchool);
    }
    // For example, if search_location is absent, id still holds its value here and the message
    // ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
