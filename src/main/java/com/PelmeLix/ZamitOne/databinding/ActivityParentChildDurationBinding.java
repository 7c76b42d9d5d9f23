/*
 * Binds the views of the activity_parent_child_duration layout to typed fields: school image and
 * texts, a back arrow in its container, a child-detail section, class, year and finish texts, and
 * a radio group with two buttons. Both inflate methods build the view tree and hand it to bind.
 * bind searches the root for each child by id, in field order, and builds the holder only when all
 * fifteen are found. Otherwise it throws an exception that names the first id it could not find.
 * getRoot returns the root RelativeLayout, which, unlike in some sibling bindings, has no public
 * alias field.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class ActivityParentChildDurationBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the root view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewSchool;

  @NonNull
  public final ImageView imgBackArrow;

  /**
   * This field is looked up and typed as a RelativeLayout, so the view with id linear_back must be
   * one, or bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout linearBack;

  @NonNull
  public final LinearLayout linearChildDetail;

  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView textViewClass;

  @NonNull
  public final TextView textViewFinish;

  @NonNull
  public final TextView textViewYear;

  @NonNull
  public final TextView tvGradeHeader;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvSchoolAddress;

  @NonNull
  public final TextView tvSchoolName;

  @NonNull
  public final TextView tvSchoolSince;

  private ActivityParentChildDurationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewSchool, @NonNull ImageView imgBackArrow,
      @NonNull RelativeLayout linearBack, @NonNull LinearLayout linearChildDetail,
      @NonNull RadioButton radioButton1, @NonNull RadioButton radioButton2,
      @NonNull RadioGroup radioGroup, @NonNull TextView textViewClass,
      @NonNull TextView textViewFinish, @NonNull TextView textViewYear,
      @NonNull TextView tvGradeHeader, @NonNull TextView tvHeader, @NonNull TextView tvSchoolAddress,
      @NonNull TextView tvSchoolName, @NonNull TextView tvSchoolSince) {
    this.rootView = rootView;
    this.imageViewSchool = imageViewSchool;
    this.imgBackArrow = imgBackArrow;
    this.linearBack = linearBack;
    this.linearChildDetail = linearChildDetail;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioGroup = radioGroup;
    this.textViewClass = textViewClass;
    this.textViewFinish = textViewFinish;
    this.textViewYear = textViewYear;
    this.tvGradeHeader = tvGradeHeader;
    this.tvHeader = tvHeader;
    this.tvSchoolAddress = tvSchoolAddress;
    this.tvSchoolName = tvSchoolName;
    this.tvSchoolSince = tvSchoolSince;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParentChildDurationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParentChildDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false takes layout params from the parent without attaching, and
    // attachToParent controls the addView below. A true flag with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_parent_child_duration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParentChildDurationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each assignment to id comes before its lookup, so at a break id names the view that was
    // absent. For example, if radioButton1 is found but radioButton2 is not, the message names
    // radioButton2 and no later lookups run.
    missingId: {
      id = R.id.imageView_school;
      // The generic findViewById casts to the declared type, so a view with this id of another
      // class throws ClassCastException instead of reaching the break.
      ImageView imageViewSchool = rootView.findViewById(id);
      if (imageViewSchool == null) {
        break missingId;
      }

      id = R.id.imgBack_arrow;
      ImageView imgBackArrow = rootView.findViewById(id);
      if (imgBackArrow == null) {
        break missingId;
      }

      id = R.id.linear_back;
      RelativeLayout linearBack = rootView.findViewById(id);
      if (linearBack == null) {
        break missingId;
      }

      id = R.id.linear_child_detail;
      LinearLayout linearChildDetail = rootView.findViewById(id);
      if (linearChildDetail == null) {
        break missingId;
      }

      id = R.id.radioButton1;
      // Both radio buttons are searched for from the root, not inside radioGroup, so they are
      // found wherever they sit in the tree.
      RadioButton radioButton1 = rootView.findViewById(id);
      if (radioButton1 == null) {
        break missingId;
      }

      id = R.id.radioButton2;
      RadioButton radioButton2 = rootView.findViewById(id);
      if (radioButton2 == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.textView_class;
      TextView textViewClass = rootView.findViewById(id);
      if (textViewClass == null) {
        break missingId;
      }

      id = R.id.textView_finish;
      TextView textViewFinish = rootView.findViewById(id);
      if (textViewFinish == null) {
        break missingId;
      }

      id = R.id.textView_year;
      TextView textViewYear = rootView.findViewById(id);
      if (textViewYear == null) {
        break missingId;
      }

      id = R.id.tv_gradeHeader;
      TextView tvGradeHeader = rootView.findViewById(id);
      if (tvGradeHeader == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = rootView.findViewById(id);
      if (tvHeader == null) {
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

      id = R.id.tv_schoolSince;
      TextView tvSchoolSince = rootView.findViewById(id);
      if (tvSchoolSince == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed. The root is cast here, so a root that is
      // not a RelativeLayout fails with ClassCastException only after every lookup has run.
      return new ActivityParentChildDurationBinding((RelativeLayout) rootView, imageViewSchool,
          imgBackArrow, linearBack, linearChildDetail, radioButton1, radioButton2, radioGroup,
          textViewClass, textViewFinish, textViewYear, tvGradeHeader, tvHeader, tvSchoolAddress,
          tvSchoolName, tvSchoolSince);
    }
    // getResourceName gives the package:id/name form for the message, for example one ending in
    // id/tv_schoolSince when that lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
