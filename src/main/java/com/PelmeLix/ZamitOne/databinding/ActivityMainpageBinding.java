/*
 * Binds the activity_mainpage layout, whose root RelativeLayout has two children found directly
 * and one included section wrapped in its own nested binding. inflate builds the tree and calls
 * bind. bind checks each ID in turn and throws a NullPointerException naming the first missing
 * one, or else returns an immutable holder of the found views.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class ActivityMainpageBinding implements ViewBinding {
@NonNull
private final RelativeLayout rootView;

@NonNull
public final RelativeLayout bottomNavigation;

@NonNull
public final FrameLayout framelayoutmainpage;

@NonNull
public final SearchandnavigationLayoutBinding searchandnavigationLayout;

private ActivityMainpageBinding(@NonNull RelativeLayout rootView,
    @NonNull RelativeLayout bottomNavigation, @NonNull FrameLayout framelayoutmainpage,
    @NonNull SearchandnavigationLayoutBinding searchandnavigationLayout) {
  this.rootView = rootView;
  this.bottomNavigation = bottomNavigation;
  this.framelayoutmainpage = framelayoutmainpage;
  this.searchandnavigationLayout = searchandnavigationLayout;
}

@Override
@NonNull
public RelativeLayout getRoot() {
  return rootView;
}

/**
 * Inflates {@link ActivityMainpageBinding} bindings using {@link LayoutInflater inflater} without
 * a parent.
 */
@NonNull
public static ActivityMainpageBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

/**
 * Inflates {@link ActivityMainpageBinding} bindings using {@link LayoutInflater inflater} and {@link
 * ViewGroup parent}, adding the root to the parent when {@code attachToParent} is true.
 */
@NonNull
public static ActivityMainpageBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Attaching is left to the lines below, so the layout's root, not the parent, is what gets
  // bound.
  View root = inflater.inflate(R.layout.activity_mainpage, parent, false);
  if (attachToParent) {
    // A null parent with attachToParent true throws here.
    parent.addView(root);
  }
  return bind(root);
}

/**
 * Binds the {@code root} view with {@link ActivityMainpageBinding}.
 */
@NonNull
public static ActivityMainpageBinding bind(@NonNull View rootView) {
  int id;
  missingId: {
    id = R.id.bottom_navigation;
    RelativeLayout bottomNavigation = rootView.findViewById(id);
    if (bottomNavigation == null) {
      break missingId;
    }

    id = R.id.framelayoutmainpage;
    FrameLayout framelayoutmainpage = rootView.findViewById(id);
    if (framelayoutmainpage == null) {
      break missingId;
    }

    id = R.id.searchandnavigation_layout;
    // Kept as a plain View because the nested binding class, not this one, resolves the views
    // inside the included section.
    View searchandnavigationLayout = rootView.findViewById(id);
    if (searchandnavigationLayout == null) {
      break missingId;
    }
    // Runs only after the include's root was found; any exception the nested bind throws is not
    // caught here and leaves this method.
    SearchandnavigationLayoutBinding binding_searchandnavigationLayout = SearchandnavigationLayoutBinding.bind(searchandnavigationLayout);

    // Assumes the layout's top element is a RelativeLayout; otherwise this cast throws a
    // ClassCastException.
    return new ActivityMainpageBinding((RelativeLayout) rootView, bottomNavigation,
        framelayoutmainpage, binding_searchandnavigationLayout);
  }
  // The ID saved before the failed lookup becomes a readable name for the error message.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
