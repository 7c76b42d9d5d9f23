/*
 * Binds the cocurricularfiltercriteria layout, whose only bound view is its RelativeLayout root.
 * bind does no id lookups and stores that root in both fields.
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

public final class CocurricularfiltercriteriaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as the private rootView, exposed publicly.
   */
  @NonNull
  public final RelativeLayout coclfilterlayout;

  private CocurricularfiltercriteriaBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout coclfilterlayout) {
    this.rootView = rootView;
    this.coclfilterlayout = coclfilterlayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CocurricularfiltercriteriaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CocurricularfiltercriteriaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, as addView is called on it.
    View root = inflater.inflate(R.layout.cocurricularfiltercriteria, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CocurricularfiltercriteriaBinding bind(@NonNull View rootView) {
    // No id lookups follow, so this explicit test is what turns a null root into a
    // NullPointerException; the cast below would let null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout throws ClassCastException here.
    RelativeLayout relativeLayout = (RelativeLayout) rootView;

    return new CocurricularfiltercriteriaBinding((RelativeLayout) rootView, relativeLayout);
  }
}
