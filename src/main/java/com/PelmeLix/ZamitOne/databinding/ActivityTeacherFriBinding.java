/*
 * Binds the activity_teacher_fri layout, whose root is a LinearLayout, to four typed fields: a
 * container, a percentage label, a CircularProgressBar and a list. inflate creates the tree and
 * calls bind, which finds the four children in order and throws a NullPointerException naming the
 * first id it cannot find.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public final class ActivityTeacherFriBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to LinearLayout, so any other root type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout framelayout;

  @NonNull
  public final TextView growpercentage;

  @NonNull
  public final CircularProgressBar progressBar;

  @NonNull
  public final RecyclerView teacherFrilist;

  private ActivityTeacherFriBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout framelayout, @NonNull TextView growpercentage,
      @NonNull CircularProgressBar progressBar, @NonNull RecyclerView teacherFrilist) {
    this.rootView = rootView;
    this.framelayout = framelayout;
    this.growpercentage = growpercentage;
    this.progressBar = progressBar;
    this.teacherFrilist = teacherFrilist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherFriBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherFriBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation; attaching is done by addView
    // below, which throws a NullPointerException if the flag is true and the parent is null.
    View root = inflater.inflate(R.layout.activity_teacher_fri, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherFriBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every miss breaks out of this block with id still set to that lookup's id; for example, if
    // only teacherFrilist is absent, the message names teacherFrilist.
    missingId: {
      id = R.id.framelayout;
      RelativeLayout framelayout = rootView.findViewById(id);
      if (framelayout == null) {
        break missingId;
      }

      id = R.id.growpercentage;
      TextView growpercentage = rootView.findViewById(id);
      if (growpercentage == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // A view found under this id must be a CircularProgressBar from the library; another class
      // throws ClassCastException on assignment.
      CircularProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.teacherFrilist;
      RecyclerView teacherFrilist = rootView.findViewById(id);
      if (teacherFrilist == null) {
        break missingId;
      }

      // This point is reached only after all four lookups returned non-null views, so every field
      // of the new binding is set.
      return new ActivityTeacherFriBinding((LinearLayout) rootView, framelayout, growpercentage,
          progressBar, teacherFrilist);
    }
    // The message gives the full resource name, e.g. "com.PelmeLix.ZamitOne:id/teacherFrilist".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
