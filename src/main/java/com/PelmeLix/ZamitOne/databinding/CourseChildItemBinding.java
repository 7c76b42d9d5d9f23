/*
 * Binds the course_child_item layout, a LinearLayout root, to typed fields for three text views
 * and one plain view. inflate builds the layout unattached, adds it to parent when asked, and
 * calls bind, which finds the four children in order and throws naming the first missing id.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class CourseChildItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView coursePreview;

  @NonNull
  public final TextView textRateChild;

  @NonNull
  public final TextView tvLessonTitle;

  /**
   * Held as a plain View, so its lookup in bind cannot fail on type; any kind of view with id
   * view_new_line is accepted.
   */
  @NonNull
  public final View viewNewLine;

  private CourseChildItemBinding(@NonNull LinearLayout rootView, @NonNull TextView coursePreview,
      @NonNull TextView textRateChild, @NonNull TextView tvLessonTitle, @NonNull View viewNewLine) {
    this.rootView = rootView;
    this.coursePreview = coursePreview;
    this.textRateChild = textRateChild;
    this.tvLessonTitle = tvLessonTitle;
    this.viewNewLine = viewNewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the LinearLayout root that bind casts; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.course_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseChildItemBinding bind(@NonNull View rootView) {
    int id;
    // Example: if only view_new_line is missing, the three text lookups succeed, id is left at
    // R.id.view_new_line, and the exception names it; the root is cast to LinearLayout only after
    // every lookup passes.
    missingId: {
      id = R.id.course_preview;
      TextView coursePreview = rootView.findViewById(id);
      if (coursePreview == null) {
        break missingId;
      }

      id = R.id.text_rate_child;
      TextView textRateChild = rootView.findViewById(id);
      if (textRateChild == null) {
        break missingId;
      }

      id = R.id.tv_lesson_title;
      TextView tvLessonTitle = rootView.findViewById(id);
      if (tvLessonTitle == null) {
        break missingId;
      }

      id = R.id.view_new_line;
      View viewNewLine = rootView.findViewById(id);
      if (viewNewLine == null) {
        break missingId;
      }

      return new CourseChildItemBinding((LinearLayout) rootView, coursePreview, textRateChild,
          tvLessonTitle, viewNewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
