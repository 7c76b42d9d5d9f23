/*
 * Holds typed references to the views of the activity_student_role layout, so callers reach them
 * as fields instead of looking each one up by ID. Both inflate methods end in bind, and a caller
 * can also call bind directly with a root it inflated itself. bind searches for all twelve child
 * views under the root, and only when every one is found does it build an instance through the
 * private constructor. Otherwise it throws, so a returned instance never holds a null field. The
 * root itself must be a RelativeLayout, because bind casts it.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class ActivityStudentRoleBinding implements ViewBinding {
  /**
   * The layout's root view, kept private and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewSchool;

  @NonNull
  public final ImageView imgBackArrow;

  @NonNull
  public final RelativeLayout linearBack;

  @NonNull
  public final LinearLayout linearChildDetail;

  @NonNull
  public final TextView textViewClass;

  @NonNull
  public final TextView textViewYear;

  @NonNull
  public final TextView tvGradeHeader;

  @NonNull
  public final TextView tvLetsAddSchool;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSchoolAddress;

  @NonNull
  public final TextView tvSchoolName;

  @NonNull
  public final TextView tvSchoolSince;

  /**
   * Private, so instances come only from bind, which has checked every view argument for null
   * before calling here.
   */
  private ActivityStudentRoleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewSchool, @NonNull ImageView imgBackArrow,
      @NonNull RelativeLayout linearBack, @NonNull LinearLayout linearChildDetail,
      @NonNull TextView textViewClass, @NonNull TextView textViewYear,
      @NonNull TextView tvGradeHeader, @NonNull TextView tvLetsAddSchool, @NonNull TextView tvNext,
      @NonNull TextView tvSchoolAddress, @NonNull TextView tvSchoolName,
      @NonNull TextView tvSchoolSince) {
    this.rootView = rootView;
    this.imageViewSchool = imageViewSchool;
    this.imgBackArrow = imgBackArrow;
    this.linearBack = linearBack;
    this.linearChildDetail = linearChildDetail;
    this.textViewClass = textViewClass;
    this.textViewYear = textViewYear;
    this.tvGradeHeader = tvGradeHeader;
    this.tvLetsAddSchool = tvLetsAddSchool;
    this.tvNext = tvNext;
    this.tvSchoolAddress = tvSchoolAddress;
    this.tvSchoolName = tvSchoolName;
    this.tvSchoolSince = tvSchoolSince;
  }

  /**
   * Returns the root that was passed to bind; every bound child view lies within it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * to anything.
   */
  @NonNull
  public static ActivityStudentRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Giving a parent lets the inflater build layout params for the root from it, while passing
   * false keeps the inflater from attaching it. Attachment then happens separately through
   * addView, only when attachToParent is true. In that case parent must not be null, because
   * addView is called on it.
   */
  @NonNull
  public static ActivityStudentRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_student_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a RelativeLayout, and the view with each of the twelve IDs must
   * be rootView itself or one of its descendants. Otherwise this throws NullPointerException or
   * ClassCastException instead of returning.
   */
  @NonNull
  public static ActivityStudentRoleBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Any failed lookup can leave this labeled block at once while id still holds the ID just
    // searched for. The success path returns from inside the block, so the code after it runs only
    // on failure.
    missingId: {
      id = R.id.imageView_school;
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

      id = R.id.textView_class;
      TextView textViewClass = rootView.findViewById(id);
      if (textViewClass == null) {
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

      id = R.id.tv_letsAddSchool;
      TextView tvLetsAddSchool = rootView.findViewById(id);
      if (tvLetsAddSchool == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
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

      // The cast throws ClassCastException if the layout's root is some other view type.
      return new ActivityStudentRoleBinding((RelativeLayout) rootView, imageViewSchool, imgBackArrow,
          linearBack, linearChildDetail, textViewClass, textViewYear, tvGradeHeader, tvLetsAddSchool,
          tvNext, tvSchoolAddress, tvSchoolName, tvSchoolSince);
    }
    // getResourceName turns the numeric ID into its full package, type and entry name, so the
    // message names the missing view. For example, if tv_next and tv_school_name are both absent,
    // id still holds tv_next when the block breaks, so only tv_next is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
