/*
 * Binds the activity_graph_result layout, whose root is a CoordinatorLayout, to typed fields. The
 * inflate methods feed into bind, which looks up eight child views by ID and throws a
 * NullPointerException naming the first absent one. The field mainCoordinatorLayout is not looked
 * up at all. bind takes it from the root itself, so it is the same object getRoot returns.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.PelmeLix.ZamitOne.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityGraphResultBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout actionBarLayout;

  @NonNull
  public final LinearLayout backLayout;

  /**
   * Same object as rootView, giving public access to the root under a second name.
   */
  @NonNull
  public final CoordinatorLayout mainCoordinatorLayout;

  @NonNull
  public final LinearLayout skipLayout;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView title;

  /**
   * This is the androidx appcompat Toolbar, not android.widget.Toolbar. The view with this ID must
   * be that class for the assignment in bind to succeed.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final ViewPager viewPager;

  private ActivityGraphResultBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout actionBarLayout, @NonNull LinearLayout backLayout,
      @NonNull CoordinatorLayout mainCoordinatorLayout, @NonNull LinearLayout skipLayout,
      @NonNull TabLayout tabs, @NonNull TextView title, @NonNull Toolbar toolbar,
      @NonNull TextView tvSkip, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.actionBarLayout = actionBarLayout;
    this.backLayout = backLayout;
    this.mainCoordinatorLayout = mainCoordinatorLayout;
    this.skipLayout = skipLayout;
    this.tabs = tabs;
    this.title = title;
    this.toolbar = toolbar;
    this.tvSkip = tvSkip;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGraphResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false, so attaching happens only through addView here. This means
   * attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ActivityGraphResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_graph_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGraphResultBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.actionBarLayout;
      RelativeLayout actionBarLayout = rootView.findViewById(id);
      if (actionBarLayout == null) {
        break missingId;
      }

      id = R.id.back_layout;
      LinearLayout backLayout = rootView.findViewById(id);
      if (backLayout == null) {
        break missingId;
      }

      // The root is taken by cast rather than found by ID, so this step cannot trigger the
      // missing-view path. A root that isn't a CoordinatorLayout fails here with
      // ClassCastException before the remaining lookups run.
      CoordinatorLayout mainCoordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.skipLayout;
      LinearLayout skipLayout = rootView.findViewById(id);
      if (skipLayout == null) {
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

      id = R.id.tvSkip;
      TextView tvSkip = rootView.findViewById(id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityGraphResultBinding((CoordinatorLayout) rootView, actionBarLayout,
          backLayout, mainCoordinatorLayout, skipLayout, tabs, title, toolbar, tvSkip, viewPager);
    }
    // id still holds the failed lookup's ID, since each break happens right after its assignment.
    // For example, a missing tabs view gives a name ending in id/tabs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
