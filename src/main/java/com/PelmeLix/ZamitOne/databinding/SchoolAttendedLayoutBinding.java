/*
 * Wraps the school-attended layout as typed fields. The layout is a LinearLayout holding six
 * spinners, named for the day, month and year of a from-date and a to-date, plus one error text
 * view for each date. Callers either use the inflate overloads, which always end in bind, or call
 * bind directly on a root that is already inflated. bind resolves every child by ID and then
 * either builds the binding or throws. The final fields and getRoot then refer to the same view
 * tree the binding was built from.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class SchoolAttendedLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself into this field
   * instead of looking it up by ID.
   */
  @NonNull
  public final LinearLayout schoolAttendedLayout;

  @NonNull
  public final AppCompatSpinner spFromDdSchoolAttend;

  @NonNull
  public final AppCompatSpinner spFromMmSchoolAttend;

  @NonNull
  public final AppCompatSpinner spFromYyyySchoolAttend;

  @NonNull
  public final AppCompatSpinner spToDdSchoolAttend;

  @NonNull
  public final AppCompatSpinner spToMmSchoolAttend;

  @NonNull
  public final AppCompatSpinner spToYyyySchoolAttend;

  /**
   * The from-date error view is typed AppCompatTextView while the to-date one is a plain TextView.
   * The layout must declare views of matching classes, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvErrorAttendedFromDate;

  @NonNull
  public final TextView tvErrorAttendedToDate;

  /**
   * The constructor is private, so instances come only from bind, after every view has been
   * checked non-null.
   */
  private SchoolAttendedLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout schoolAttendedLayout, @NonNull AppCompatSpinner spFromDdSchoolAttend,
      @NonNull AppCompatSpinner spFromMmSchoolAttend,
      @NonNull AppCompatSpinner spFromYyyySchoolAttend,
      @NonNull AppCompatSpinner spToDdSchoolAttend,
      @NonNull AppCompatSpinner spToMmSchoolAttend,
      @NonNull AppCompatSpinner spToYyyySchoolAttend,
      @NonNull AppCompatTextView tvErrorAttendedFromDate, @NonNull TextView tvErrorAttendedToDate) {
    this.rootView = rootView;
    this.schoolAttendedLayout = schoolAttendedLayout;
    this.spFromDdSchoolAttend = spFromDdSchoolAttend;
    this.spFromMmSchoolAttend = spFromMmSchoolAttend;
    this.spFromYyyySchoolAttend = spFromYyyySchoolAttend;
    this.spToDdSchoolAttend = spToDdSchoolAttend;
    this.spToMmSchoolAttend = spToMmSchoolAttend;
    this.spToYyyySchoolAttend = spToYyyySchoolAttend;
    this.tvErrorAttendedFromDate = tvErrorAttendedFromDate;
    this.tvErrorAttendedToDate = tvErrorAttendedToDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchoolAttendedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchoolAttendedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params. Attaching happens
    // separately below, so root stays the layout's own root rather than the parent an attaching
    // inflate would return.
    View root = inflater.inflate(R.layout.school_attended_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchoolAttendedLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // This cast throws ClassCastException before any lookup runs if bind is given a view that is
      // not a LinearLayout.
      LinearLayout schoolAttendedLayout = (LinearLayout) rootView;

      id = R.id.sp_from_dd_school_attend;
      AppCompatSpinner spFromDdSchoolAttend = rootView.findViewById(id);
      if (spFromDdSchoolAttend == null) {
        break missingId;
      }

      id = R.id.sp_from_mm_school_attend;
      AppCompatSpinner spFromMmSchoolAttend = rootView.findViewById(id);
      if (spFromMmSchoolAttend == null) {
        break missingId;
      }

      id = R.id.sp_from_yyyy_school_attend;
      AppCompatSpinner spFromYyyySchoolAttend = rootView.findViewById(id);
      if (spFromYyyySchoolAttend == null) {
        break missingId;
      }

      id = R.id.sp_to_dd_school_attend;
      AppCompatSpinner spToDdSchoolAttend = rootView.findViewById(id);
      if (spToDdSchoolAttend == null) {
        break missingId;
      }

      id = R.id.sp_to_mm_school_attend;
      AppCompatSpinner spToMmSchoolAttend = rootView.findViewById(id);
      if (spToMmSchoolAttend == null) {
        break missingId;
      }

      id = R.id.sp_to_yyyy_school_attend;
      AppCompatSpinner spToYyyySchoolAttend = rootView.findViewById(id);
      if (spToYyyySchoolAttend == null) {
        break missingId;
      }

      id = R.id.tv_error_attended_from_date;
      AppCompatTextView tvErrorAttendedFromDate = rootView.findViewById(id);
      if (tvErrorAttendedFromDate == null) {
        break missingId;
      }

      id = R.id.tv_error_attended_to_date;
      TextView tvErrorAttendedToDate = rootView.findViewById(id);
      if (tvErrorAttendedToDate == null) {
        break missingId;
      }

      return new SchoolAttendedLayoutBinding((LinearLayout) rootView, schoolAttendedLayout,
          spFromDdSchoolAttend, spFromMmSchoolAttend, spFromYyyySchoolAttend, spToDdSchoolAttend,
          spToMmSchoolAttend, spToYyyySchoolAttend, tvErrorAttendedFromDate, tvErrorAttendedToDate);
    }
    // id still holds the last ID tried, which is the missing one. getResourceName expands it to
    // the package:id/entry form, ending for instance in id/sp_to_mm_school_attend.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
