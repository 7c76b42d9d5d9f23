/*
 * Gives typed access to the views of the activity_school_management_role layout, whose root is a
 * RelativeLayout. Fifteen views, among them the editable editDesignation field, are each found
 * once by bind and stored in final fields. Both inflate overloads funnel into bind, and the
 * private constructor runs only after every lookup has succeeded. A missing id ends binding with a
 * NullPointerException that names it, so no partly filled instance is returned.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class ActivitySchoolManagementRoleBinding implements ViewBinding {
  /**
   * The view passed to bind, typed RelativeLayout and returned by getRoot; it is not one of the
   * fifteen id lookups.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only EditText in this binding; every other text field is a plain TextView.
   */
  @NonNull
  public final EditText editDesignation;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imageViewSchool;

  @NonNull
  public final LinearLayout layoutDesignation;

  @NonNull
  public final RelativeLayout linearBack;

  @NonNull
  public final LinearLayout linearChildDetail;

  @NonNull
  public final TextView textViewHeader;

  @NonNull
  public final TextView textViewRole;

  @NonNull
  public final TextView textViewYear;

  @NonNull
  public final TextView tvDesignation;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final TextView tvSchoolAddress;

  @NonNull
  public final TextView tvSchoolName;

  /**
   * The parameter order matches the argument order in the new call at the end of bind. Reordering
   * one without the other would silently mix up same-typed views, such as the nine TextViews, with
   * no compile error.
   */
  private ActivitySchoolManagementRoleBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editDesignation, @NonNull ImageView imageViewBack,
      @NonNull ImageView imageViewSchool, @NonNull LinearLayout layoutDesignation,
      @NonNull RelativeLayout linearBack, @NonNull LinearLayout linearChildDetail,
      @NonNull TextView textViewHeader, @NonNull TextView textViewRole,
      @NonNull TextView textViewYear, @NonNull TextView tvDesignation,
      @NonNull TextView tvDuration, @NonNull TextView tvFinish, @NonNull TextView tvRole,
      @NonNull TextView tvSchoolAddress, @NonNull TextView tvSchoolName) {
    this.rootView = rootView;
    this.editDesignation = editDesignation;
    this.imageViewBack = imageViewBack;
    this.imageViewSchool = imageViewSchool;
    this.layoutDesignation = layoutDesignation;
    this.linearBack = linearBack;
    this.linearChildDetail = linearChildDetail;
    this.textViewHeader = textViewHeader;
    this.textViewRole = textViewRole;
    this.textViewYear = textViewYear;
    this.tvDesignation = tvDesignation;
    this.tvDuration = tvDuration;
    this.tvFinish = tvFinish;
    this.tvRole = tvRole;
    this.tvSchoolAddress = tvSchoolAddress;
    this.tvSchoolName = tvSchoolName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchoolManagementRoleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller must place the returned
    // root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchoolManagementRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the return value is the layout root, not the parent. Attaching, if
    // asked for, follows and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_school_management_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchoolManagementRoleBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in a fixed order and stop at the first failure. For example, with
    // edit_designation and imageViewBack present but imageView_school absent, id holds
    // R.id.imageView_school at the break and later views are never searched.
    missingId: {
      id = R.id.edit_designation;
      EditText editDesignation = rootView.findViewById(id);
      if (editDesignation == null) {
        break missingId;
      }

      id = R.id.imageViewBack;
      ImageView imageViewBack = rootView.findViewById(id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.imageView_school;
      ImageView imageViewSchool = rootView.findViewById(id);
      if (imageViewSchool == null) {
        break missingId;
      }

      id = R.id.layout_designation;
      LinearLayout layoutDesignation = rootView.findViewById(id);
      if (layoutDesignation == null) {
        break missingId;
      }

      id = R.id.linear_back;
      // findViewById's generic result is cast to RelativeLayout on assignment. A view of another
      // type under linear_back therefore throws ClassCastException rather than breaking out.
      RelativeLayout linearBack = rootView.findViewById(id);
      if (linearBack == null) {
        break missingId;
      }

      id = R.id.linear_child_detail;
      LinearLayout linearChildDetail = rootView.findViewById(id);
      if (linearChildDetail == null) {
        break missingId;
      }

      id = R.id.textViewHeader;
      TextView textViewHeader = rootView.findViewById(id);
      if (textViewHeader == null) {
        break missingId;
      }

      id = R.id.textView_role;
      TextView textViewRole = rootView.findViewById(id);
      if (textViewRole == null) {
        break missingId;
      }

      id = R.id.textView_year;
      TextView textViewYear = rootView.findViewById(id);
      if (textViewYear == null) {
        break missingId;
      }

      id = R.id.tv_designation;
      TextView tvDesignation = rootView.findViewById(id);
      if (tvDesignation == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_role;
      TextView tvRole = rootView.findViewById(id);
      if (tvRole == null) {
        break missingId;
      }

      id = R.id.tv_school_address;
      TextView tvSchoolAddress = rootView.findViewById(id);
      if (tvSchoolAddress == null) {
        break missingId;
      }

      id = R.id.tv_school_name;
      TextView tvSchoolName = rootView.findViewById(id);
      if (tvSchoolName == null) {
        break missingId;
      }

      // Building happens only here, after all fifteen lookups succeed, and the cast requires the
      // root to be a RelativeLayout.
      return new ActivitySchoolManagementRoleBinding((RelativeLayout) rootView, editDesignation,
          imageViewBack, imageViewSchool, layoutDesignation, linearBack, linearChildDetail,
          textViewHeader, textViewRole, textViewYear, tvDesignation, tvDuration, tvFinish, tvRole,
          tvSchoolAddress, tvSchoolName);
    }
    // getResourceName turns the numeric id from the failed step into its package:type/entry form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
