/*
 * Wraps the root of the activity_fri__student_lets_go layout in a typed holder. inflate builds the
 * view tree, attaches it only on request, and passes it to bind. bind looks up no child views; it
 * only checks the root and casts it, so getRoot is the holder's sole access point.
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

public final class ActivityFriStudentLetsGoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivityFriStudentLetsGoBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriStudentLetsGoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriStudentLetsGoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fri__student_lets_go, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriStudentLetsGoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the view is not a RelativeLayout, for example if the
    // layout's top element is changed to another class.
    return new ActivityFriStudentLetsGoBinding((RelativeLayout) rootView);
  }
}
