/*
 * Holds typed references to the four child views of the course_group_item layout, whose root is a
 * MaterialRippleLayout from the material-ripple library. The inflate overloads build the tree and
 * pass it to bind. bind looks up each id in turn and either returns a binding with every field set
 * or throws a NullPointerException naming the first missing id.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;
import com.balysv.materialripple.MaterialRippleLayout;

public final class CourseGroupItemBinding implements ViewBinding {
  @NonNull
  private final MaterialRippleLayout rootView;

  /**
   * Typed as plain View, so a widget of any class with the groupdivider id satisfies the lookup.
   */
  @NonNull
  public final View groupdivider;

  @NonNull
  public final ImageView imageExpand;

  @NonNull
  public final TextView myRateDate;

  @NonNull
  public final TextView myRateSchoolName;

  private CourseGroupItemBinding(@NonNull MaterialRippleLayout rootView,
      @NonNull View groupdivider, @NonNull ImageView imageExpand, @NonNull TextView myRateDate,
      @NonNull TextView myRateSchoolName) {
    this.rootView = rootView;
    this.groupdivider = groupdivider;
    this.imageExpand = imageExpand;
    this.myRateDate = myRateDate;
    this.myRateSchoolName = myRateSchoolName;
  }

  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attachment happens afterwards so that bind
    // receives this layout's root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.course_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast to MaterialRippleLayout happens only at construction, after all four ids are found. A
   * missing id is therefore reported before a wrong root type, which would throw
   * ClassCastException. If both my_rate_date and my_rate_school_name are absent, only my_rate_date
   * is named.
   */
  @NonNull
  public static CourseGroupItemBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    missingId: {
      id = R.id.groupdivider;
      View groupdivider = rootView.findViewById(id);
      if (groupdivider == null) {
        break missingId;
      }

      id = R.id.image_expand;
      ImageView imageExpand = rootView.findViewById(id);
      if (imageExpand == null) {
        break missingId;
      }

      id = R.id.my_rate_date;
      TextView myRateDate = rootView.findViewById(id);
      if (myRateDate == null) {
        break missingId;
      }

      id = R.id.my_rate_school_name;
      TextView myRateSchoolName = rootView.findViewById(id);
      if (myRateSchoolName == null) {
        break missingId;
      }

      return new CourseGroupItemBinding((MaterialRippleLayout) rootView, groupdivider, imageExpand,
          myRateDate, myRateSchoolName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
