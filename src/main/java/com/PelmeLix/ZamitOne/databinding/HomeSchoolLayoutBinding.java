/*
 * Ties the views of the home_school_layout layout to typed final fields. Both inflate methods
 * build the view tree and pass it to bind. bind looks up each required child by ID and either
 * builds the holder or throws, naming the first ID it could not find. The root view, returned by
 * getRoot, is itself the LinearLayout exposed as homeSchoolLayout, and the six spinners and two
 * error labels are searched for beneath it. The constructor is private, so bind is the only way to
 * get an instance, and every field is non-null once a binding exists.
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

public final class HomeSchoolLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout homeSchoolLayout;

  @NonNull
  public final AppCompatSpinner spFromDd;

  @NonNull
  public final AppCompatSpinner spFromMm;

  @NonNull
  public final AppCompatSpinner spFromYyyy;

  @NonNull
  public final AppCompatSpinner spToDd;

  @NonNull
  public final AppCompatSpinner spToMm;

  @NonNull
  public final AppCompatSpinner spToYyyy;

  @NonNull
  public final AppCompatTextView tvErrorFromDate;

  @NonNull
  public final TextView tvErrorToDate;

  private HomeSchoolLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout homeSchoolLayout, @NonNull AppCompatSpinner spFromDd,
      @NonNull AppCompatSpinner spFromMm, @NonNull AppCompatSpinner spFromYyyy,
      @NonNull AppCompatSpinner spToDd, @NonNull AppCompatSpinner spToMm,
      @NonNull AppCompatSpinner spToYyyy, @NonNull AppCompatTextView tvErrorFromDate,
      @NonNull TextView tvErrorToDate) {
    this.rootView = rootView;
    this.homeSchoolLayout = homeSchoolLayout;
    this.spFromDd = spFromDd;
    this.spFromMm = spFromMm;
    this.spFromYyyy = spFromYyyy;
    this.spToDd = spToDd;
    this.spToMm = spToMm;
    this.spToYyyy = spToYyyy;
    this.tvErrorFromDate = tvErrorFromDate;
    this.tvErrorToDate = tvErrorToDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSchoolLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSchoolLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards, so the parent only supplies layout
    // params here; when attachToParent is true, parent must not be null or addView fails.
    View root = inflater.inflate(R.layout.home_school_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSchoolLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is not found.
    int id;
    missingId: {
      // The root itself stands in for homeSchoolLayout, so this cast throws ClassCastException
      // before any lookup if the root is not a LinearLayout.
      LinearLayout homeSchoolLayout = (LinearLayout) rootView;

      id = R.id.sp_from_dd;
      AppCompatSpinner spFromDd = rootView.findViewById(id);
      if (spFromDd == null) {
        break missingId;
      }

      id = R.id.sp_from_mm;
      AppCompatSpinner spFromMm = rootView.findViewById(id);
      if (spFromMm == null) {
        break missingId;
      }

      id = R.id.sp_from_yyyy;
      AppCompatSpinner spFromYyyy = rootView.findViewById(id);
      if (spFromYyyy == null) {
        break missingId;
      }

      id = R.id.sp_to_dd;
      AppCompatSpinner spToDd = rootView.findViewById(id);
      if (spToDd == null) {
        break missingId;
      }

      id = R.id.sp_to_mm;
      AppCompatSpinner spToMm = rootView.findViewById(id);
      if (spToMm == null) {
        break missingId;
      }

      id = R.id.sp_to_yyyy;
      AppCompatSpinner spToYyyy = rootView.findViewById(id);
      if (spToYyyy == null) {
        break missingId;
      }

      id = R.id.tv_error_from_date;
      // The assignment casts to AppCompatTextView, so a view with this ID of another type fails
      // with ClassCastException, not the missing-view error.
      AppCompatTextView tvErrorFromDate = rootView.findViewById(id);
      if (tvErrorFromDate == null) {
        break missingId;
      }

      id = R.id.tv_error_to_date;
      TextView tvErrorToDate = rootView.findViewById(id);
      if (tvErrorToDate == null) {
        break missingId;
      }

      return new HomeSchoolLayoutBinding((LinearLayout) rootView, homeSchoolLayout, spFromDd,
          spFromMm, spFromYyyy, spToDd, spToMm, spToYyyy, tvErrorFromDate, tvErrorToDate);
    }
    // Example: if sp_from_dd and sp_from_mm are found but sp_from_yyyy is not, id still holds
    // R.id.sp_from_yyyy and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
