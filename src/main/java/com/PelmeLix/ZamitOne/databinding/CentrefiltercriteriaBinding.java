/*
 * Binds the centrefiltercriteria layout, whose RelativeLayout root has no required children, so
 * bind only checks and casts the root and no id lookup can fail.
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

public final class CentrefiltercriteriaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout centrelfilterlayout;

  private CentrefiltercriteriaBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout centrelfilterlayout) {
    this.rootView = rootView;
    this.centrelfilterlayout = centrelfilterlayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CentrefiltercriteriaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CentrefiltercriteriaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; addView does the attaching and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.centrefiltercriteria, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CentrefiltercriteriaBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null root is rejected here with a
    // NullPointerException naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Root and centrelfilterlayout are the same object; any root type other than RelativeLayout
    // fails this cast with ClassCastException.
    RelativeLayout centrelfilterlayout = (RelativeLayout) rootView;

    return new CentrefiltercriteriaBinding((RelativeLayout) rootView, centrelfilterlayout);
  }
}
