/*
 * Binds the fragment_tablayout_parent_engagement layout, which has the same shape as
 * FragmentTablayoutParentBinding: a CoordinatorLayout root holding a TabLayout and a
 * CustomViewPager. inflate builds the tree, and bind resolves both children by ID before
 * constructing. A missing child ends in a NullPointerException carrying its resource name.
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

public final class FragmentTablayoutParentEngagementBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final CustomViewPager viewPager;

  private FragmentTablayoutParentEngagementBinding(@NonNull CoordinatorLayout rootView,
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
  public static FragmentTablayoutParentEngagementBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the result is a detached view without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTablayoutParentEngagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the view after a detached inflate keeps the returned root as the layout's top view;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tablayout_parent_engagement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTablayoutParentEngagementBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that a break leaves it naming the view that was not
    // found.
    missingId: {
      id = R.id.tabs;
      TabLayout tabs = (TabLayout) rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.viewPager;
      CustomViewPager viewPager = (CustomViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's top view is a
      // CoordinatorLayout.
      return new FragmentTablayoutParentEngagementBinding((CoordinatorLayout) rootView, tabs,
          viewPager);
    }
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
