/*
 * Binds the views of the activity_dashboard layout into typed fields, with one included toolbar
 * layout wrapped in its own binding object. The inflate overloads inflate the layout and pass the
 * root to bind. bind finds each required child by ID in a fixed order, throws at the first missing
 * one, and otherwise builds the binding through the private constructor. The fields never change
 * after construction.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class ActivityDashboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnStartNewApp;

  @NonNull
  public final CoordinatorLayout clRoot;

  @NonNull
  public final HorizontalScrollView horizontalview;

  /**
   * Holds a nested binding rather than a View: bind passes the view found under the layToolBar ID
   * to LayoutHomeToolbarBinding.bind and stores the object it returns.
   */
  @NonNull
  public final LayoutHomeToolbarBinding layToolBar;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final NestedScrollView nsNoDataFound;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvPrfile;

  @NonNull
  public final AppCompatTextView tvAppSub;

  @NonNull
  public final TextView tvNodata;

  @NonNull
  public final AppCompatTextView tvProfileDis;

  @NonNull
  public final AppCompatTextView tvSavedDrafts;

  @NonNull
  public final AppCompatTextView tvSchoolBookmard;

  @NonNull
  public final AppCompatTextView tvSelect;

  @NonNull
  public final AppCompatTextView tvUserName;

  /**
   * Called only once every lookup in bind has succeeded, so no field is left null.
   */
  private ActivityDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnStartNewApp, @NonNull CoordinatorLayout clRoot,
      @NonNull HorizontalScrollView horizontalview, @NonNull LayoutHomeToolbarBinding layToolBar,
      @NonNull NestedScrollView nestedScroll, @NonNull NestedScrollView nsNoDataFound,
      @NonNull RecyclerView rvCategory, @NonNull RecyclerView rvPrfile,
      @NonNull AppCompatTextView tvAppSub, @NonNull TextView tvNodata,
      @NonNull AppCompatTextView tvProfileDis, @NonNull AppCompatTextView tvSavedDrafts,
      @NonNull AppCompatTextView tvSchoolBookmard, @NonNull AppCompatTextView tvSelect,
      @NonNull AppCompatTextView tvUserName) {
    this.rootView = rootView;
    this.btnStartNewApp = btnStartNewApp;
    this.clRoot = clRoot;
    this.horizontalview = horizontalview;
    this.layToolBar = layToolBar;
    this.nestedScroll = nestedScroll;
    this.nsNoDataFound = nsNoDataFound;
    this.rvCategory = rvCategory;
    this.rvPrfile = rvPrfile;
    this.tvAppSub = tvAppSub;
    this.tvNodata = tvNodata;
    this.tvProfileDis = tvProfileDis;
    this.tvSavedDrafts = tvSavedDrafts;
    this.tvSchoolBookmard = tvSchoolBookmard;
    this.tvSelect = tvSelect;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent, if any, is used only for layout params. The optional
    // attach happens next, and the inflated root is returned either way.
    View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
    // Requires a non-null parent when true; a null parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashboardBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup, so after a break it identifies the missing view for the
    // error message.
    int id;
    // Any break from this labelled block skips the constructor and falls through to the throw
    // after it.
    missingId: {
      id = R.id.btnStartNewApp;
      AppCompatButton btnStartNewApp = rootView.findViewById(id);
      if (btnStartNewApp == null) {
        break missingId;
      }

      id = R.id.clRoot;
      CoordinatorLayout clRoot = rootView.findViewById(id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.horizontalview;
      HorizontalScrollView horizontalview = rootView.findViewById(id);
      if (horizontalview == null) {
        break missingId;
      }

      id = R.id.layToolBar;
      // Looked up as a plain View because it is wrapped by LayoutHomeToolbarBinding rather than
      // stored directly.
      View layToolBar = rootView.findViewById(id);
      if (layToolBar == null) {
        break missingId;
      }
      // Runs right after the toolbar view is found and before the remaining lookups are attempted.
      LayoutHomeToolbarBinding binding_layToolBar = LayoutHomeToolbarBinding.bind(layToolBar);

      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = rootView.findViewById(id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.nsNoDataFound;
      NestedScrollView nsNoDataFound = rootView.findViewById(id);
      if (nsNoDataFound == null) {
        break missingId;
      }

      id = R.id.rvCategory;
      RecyclerView rvCategory = rootView.findViewById(id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.rvPrfile;
      RecyclerView rvPrfile = rootView.findViewById(id);
      if (rvPrfile == null) {
        break missingId;
      }

      id = R.id.tvAppSub;
      AppCompatTextView tvAppSub = rootView.findViewById(id);
      if (tvAppSub == null) {
        break missingId;
      }

      id = R.id.tvNodata;
      TextView tvNodata = rootView.findViewById(id);
      if (tvNodata == null) {
        break missingId;
      }

      id = R.id.tvProfileDis;
      AppCompatTextView tvProfileDis = rootView.findViewById(id);
      if (tvProfileDis == null) {
        break missingId;
      }

      id = R.id.tvSavedDrafts;
      AppCompatTextView tvSavedDrafts = rootView.findViewById(id);
      if (tvSavedDrafts == null) {
        break missingId;
      }

      id = R.id.tvSchoolBookmard;
      AppCompatTextView tvSchoolBookmard = rootView.findViewById(id);
      if (tvSchoolBookmard == null) {
        break missingId;
      }

      id = R.id.tvSelect;
      AppCompatTextView tvSelect = rootView.findViewById(id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      AppCompatTextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup; a top view that is not a ConstraintLayout
      // throws ClassCastException at this point.
      return new ActivityDashboardBinding((ConstraintLayout) rootView, btnStartNewApp, clRoot,
          horizontalview, binding_layToolBar, nestedScroll, nsNoDataFound, rvCategory, rvPrfile,
          tvAppSub, tvNodata, tvProfileDis, tvSavedDrafts, tvSchoolBookmard, tvSelect, tvUserName);
    }
    // getResourceName yields a package:type/entry string. For example, if the nestedScroll lookup
    // failed, the string ends in id/nested_scroll, because that field's ID is nested_scroll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
