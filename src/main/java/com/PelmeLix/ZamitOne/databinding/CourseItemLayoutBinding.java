/*
 * Binds the course_item_layout tree, whose root is a CardView holding two LinearLayouts, a
 * thumbnail ImageView and three TextViews. Callers inflate it through either overload, or pass an
 * existing tree straight to bind. bind checks six ids in field order and builds the binding only
 * after all of them are found, so every field of an instance is non-null. The first absent id ends
 * the checks with a NullPointerException that carries its resource name.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class CourseItemLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout JobLayout;

  @NonNull
  public final LinearLayout coursesLinear;

  /**
   * findViewById's generic result is cast on assignment in bind. A view of another class under
   * iv_course_thumb therefore fails with ClassCastException, not with the missing-view exception.
   */
  @NonNull
  public final ImageView ivCourseThumb;

  @NonNull
  public final TextView tvCourseDisc;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvWeekLesson;

  private CourseItemLayoutBinding(@NonNull CardView rootView, @NonNull LinearLayout JobLayout,
      @NonNull LinearLayout coursesLinear, @NonNull ImageView ivCourseThumb,
      @NonNull TextView tvCourseDisc, @NonNull TextView tvCourseTitle,
      @NonNull TextView tvWeekLesson) {
    this.rootView = rootView;
    this.JobLayout = JobLayout;
    this.coursesLinear = coursesLinear;
    this.ivCourseThumb = ivCourseThumb;
    this.tvCourseDisc = tvCourseDisc;
    this.tvCourseTitle = tvCourseTitle;
    this.tvWeekLesson = tvWeekLesson;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; it receives the view only through the
    // explicit addView. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.course_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the CardView root of this layout, and the cast happens only after all six
   * lookups succeed. For example, if tvCourseDisc and tvWeekLesson are both absent, the checks
   * stop at tvCourseDisc, and only that id appears in the message.
   */
  @NonNull
  public static CourseItemLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    missingId: {
      id = R.id.Job_layout;
      LinearLayout JobLayout = rootView.findViewById(id);
      if (JobLayout == null) {
        break missingId;
      }

      id = R.id.courses_linear;
      LinearLayout coursesLinear = rootView.findViewById(id);
      if (coursesLinear == null) {
        break missingId;
      }

      id = R.id.iv_course_thumb;
      ImageView ivCourseThumb = rootView.findViewById(id);
      if (ivCourseThumb == null) {
        break missingId;
      }

      id = R.id.tvCourseDisc;
      TextView tvCourseDisc = rootView.findViewById(id);
      if (tvCourseDisc == null) {
        break missingId;
      }

      id = R.id.tvCourseTitle;
      TextView tvCourseTitle = rootView.findViewById(id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tvWeekLesson;
      TextView tvWeekLesson = rootView.findViewById(id);
      if (tvWeekLesson == null) {
        break missingId;
      }

      return new CourseItemLayoutBinding((CardView) rootView, JobLayout, coursesLinear,
          ivCourseThumb, tvCourseDisc, tvCourseTitle, tvWeekLesson);
    }
    // id still holds the lookup that returned null, so the name reported is exactly the first
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
