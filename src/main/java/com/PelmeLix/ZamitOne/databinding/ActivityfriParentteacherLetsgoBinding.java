/*
 * Gives typed access to the activityfri__parentteacher_letsgo layout, whose root RelativeLayout is
 * exposed both through getRoot and as friOthermainlayout. The one-argument inflate passes no
 * parent to the three-argument one, which inflates the layout and attaches it only on request;
 * both finish in bind.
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

public final class ActivityfriParentteacherLetsgoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final RelativeLayout friOthermainlayout;

  private ActivityfriParentteacherLetsgoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout friOthermainlayout) {
    this.rootView = rootView;
    this.friOthermainlayout = friOthermainlayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityfriParentteacherLetsgoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityfriParentteacherLetsgoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activityfri__parentteacher_letsgo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityfriParentteacherLetsgoBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException naming the parameter, before any cast
    // runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself fills this role, so there is no findViewById lookup that could fail.
    RelativeLayout friOthermainlayout = (RelativeLayout) rootView;

    return new ActivityfriParentteacherLetsgoBinding((RelativeLayout) rootView, friOthermainlayout);
  }
}
