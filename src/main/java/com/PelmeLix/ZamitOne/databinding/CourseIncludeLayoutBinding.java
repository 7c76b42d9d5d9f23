/*
 * Binds the course_include_layout tree: a RelativeLayout root holding a RecyclerView and a
 * TextView. inflate creates the views and hands the root to bind. bind finds academialist first
 * and tv_course_includes second, and returns a binding only when both exist. Otherwise it throws a
 * NullPointerException that names the missing id.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class CourseIncludeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView academialist;

  @NonNull
  public final TextView tvCourseIncludes;

  private CourseIncludeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView academialist, @NonNull TextView tvCourseIncludes) {
    this.rootView = rootView;
    this.academialist = academialist;
    this.tvCourseIncludes = tvCourseIncludes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseIncludeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseIncludeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout params be built for it, while false keeps bind working
    // on this layout's root. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.course_include_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If both ids are absent, only academialist is reported, because it is checked first. A root
   * that is not a RelativeLayout fails with ClassCastException at the constructor call, and only
   * after both lookups have succeeded.
   */
  @NonNull
  public static CourseIncludeLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    missingId: {
      id = R.id.academialist;
      RecyclerView academialist = rootView.findViewById(id);
      if (academialist == null) {
        break missingId;
      }

      id = R.id.tv_course_includes;
      TextView tvCourseIncludes = rootView.findViewById(id);
      if (tvCourseIncludes == null) {
        break missingId;
      }

      return new CourseIncludeLayoutBinding((RelativeLayout) rootView, academialist,
          tvCourseIncludes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
