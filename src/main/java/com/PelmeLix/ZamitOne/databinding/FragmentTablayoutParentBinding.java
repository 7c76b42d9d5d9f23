/*
 * Binds the fragment_tablayout_parent layout, whose CoordinatorLayout root holds a TabLayout and a
 * CustomViewPager. inflate creates the tree, and bind looks up both children by ID. It returns the
 * binding only if both exist; otherwise it throws a NullPointerException naming the missing ID.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.CustomViewPager;
import com.google.android.material.tabs.TabLayout;

public final class FragmentTablayoutParentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final CustomViewPager viewPager;

  private FragmentTablayoutParentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TabLayout tabs, @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTablayoutParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTablayoutParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and then added, so the returned root is the CoordinatorLayout
    // that bind casts, not the parent.
    View root = inflater.inflate(R.layout.fragment_tablayout_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTablayoutParentBinding bind(@NonNull View rootView) {
    int id;
    // tabs is checked first, so if both views are missing the message names tabs.
    missingId: {
      id = R.id.tabs;
      TabLayout tabs = (TabLayout) rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // The cast requires the view under this ID to be a CustomViewPager; a plain view pager there
      // would raise ClassCastException.
      CustomViewPager viewPager = (CustomViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentTablayoutParentBinding((CoordinatorLayout) rootView, tabs, viewPager);
    }
    // The numeric ID is converted to its resource name so the exception message reads as a layout
    // ID.
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
