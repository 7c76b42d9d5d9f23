/*
 * Gives typed access to the root RelativeLayout of the activityfri__parentsteacher layout and
 * holds no child views. Both inflate overloads build the view tree and pass it to bind, which
 * checks it and casts it; getRoot then returns that same root.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class ActivityfriParentsteacherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivityfriParentsteacherBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityfriParentsteacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityfriParentsteacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view itself, while a non-null parent
    // still supplies the layout params; the addView below attaches it once, when asked.
    View root = inflater.inflate(R.layout.activityfri__parentsteacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityfriParentsteacherBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout makes this cast throw ClassCastException.
    return new ActivityfriParentsteacherBinding((RelativeLayout) rootView);
  }
}
