/*
 * Holds typed references to the views of a tabbed toolbar layout. Its CoordinatorLayout root holds
 * a toolbar with a back area, a logo, a title and a share icon, plus a TabLayout and a ViewPager.
 * inflate creates the tree and passes the root to bind, which finds each child by ID. bind throws
 * naming the first ID it cannot find in its lookup order; otherwise callers read the fields
 * directly.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.PelmeLix.ZamitOne.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityCompareToolbarTabsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final ImageView logo;

  /**
   * This refers to the same CoordinatorLayout as rootView, and no separate view is searched for
   * it.
   */
  @NonNull
  public final CoordinatorLayout mainCoordinatorLayout;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  private ActivityCompareToolbarTabsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout backLayout, @NonNull ImageView logo,
      @NonNull CoordinatorLayout mainCoordinatorLayout, @NonNull ImageView share,
      @NonNull TabLayout tabs, @NonNull TextView title, @NonNull Toolbar toolbar,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.logo = logo;
    this.mainCoordinatorLayout = mainCoordinatorLayout;
    this.share = share;
    this.tabs = tabs;
    this.title = title;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompareToolbarTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is inflated unattached
   * and then added with addView.
   */
  @NonNull
  public static ActivityCompareToolbarTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_compare_toolbar_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompareToolbarTabsBinding bind(@NonNull View rootView) {
    int id;
    // Every failed check breaks out here with id already set to the view it looked for, so the
    // code after the block can name that view.
    missingId: {
      id = R.id.back_layout;
      LinearLayout backLayout = rootView.findViewById(id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      // This is a cast, not a lookup: the root is this view, and a root of another type throws
      // ClassCastException at this point.
      CoordinatorLayout mainCoordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.share;
      ImageView share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityCompareToolbarTabsBinding((CoordinatorLayout) rootView, backLayout, logo,
          mainCoordinatorLayout, share, tabs, title, toolbar, viewPager);
    }
    // The stored ID is converted into its resource name for the exception text, so an absent tabs
    // view is reported by its tabs entry name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
