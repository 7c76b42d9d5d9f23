/*
 * Gives typed, non-null access to every widget of the activity_search_school_listing layout, so
 * callers read fields instead of calling findViewById again. An instance comes from either inflate
 * overload, which inflates the layout and passes its root to bind, or from bind called on a tree
 * that is already inflated. bind looks up 19 required ids in a fixed order and stops at the first
 * one that is absent, throwing a NullPointerException that names it. The included toolbar is
 * exposed as a nested LayoutCustomToolbarBinding rather than a plain view.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Every field is final and set once by the private constructor, and only bind calls that
 * constructor after all lookups have succeeded, so no field is ever null on a live instance.
 */
public final class ActivitySearchSchoolListingBinding implements ViewBinding {
  /**
   * The outermost view of the inflated tree, reached through getRoot; bind casts it to
   * ConstraintLayout, so the layout's top element must be of that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btnNextStep;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clFeeAndSelect;

  /**
   * The field type must match the widget class under this id in the layout, because the generic
   * findViewById result is cast on assignment; a different class there makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout clFilterOption;

  @NonNull
  public final CoordinatorLayout clRoot;

  @NonNull
  public final ConstraintLayout clSearchTip;

  @NonNull
  public final ImageView ivAboubt;

  /**
   * Holds the nested binding of the included toolbar, not the View itself, so the toolbar's
   * widgets are reached through this object's fields.
   */
  @NonNull
  public final LayoutCustomToolbarBinding layToolBar;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final NestedScrollView nsNoDataFound;

  @NonNull
  public final RecyclerView rvSearchScools;

  @NonNull
  public final TextView textBookMark;

  @NonNull
  public final TextView textFilter;

  @NonNull
  public final TextView textNearBy;

  @NonNull
  public final TextView textSchoolFee;

  @NonNull
  public final TextView textSchoolFeeTitle;

  @NonNull
  public final TextView textSchoolSelected;

  /**
   * Typed AppCompatTextView, so the view carrying tvNodata must be that class or a subclass of it.
   */
  @NonNull
  public final AppCompatTextView tvNodata;

  /**
   * Does no checking of its own; it relies on bind having already rejected every null.
   */
  private ActivitySearchSchoolListingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Button btnNextStep, @NonNull ConstraintLayout clBottom,
      @NonNull ConstraintLayout clFeeAndSelect, @NonNull RelativeLayout clFilterOption,
      @NonNull CoordinatorLayout clRoot, @NonNull ConstraintLayout clSearchTip,
      @NonNull ImageView ivAboubt, @NonNull LayoutCustomToolbarBinding layToolBar,
      @NonNull LinearLayout llBottom, @NonNull NestedScrollView nsNoDataFound,
      @NonNull RecyclerView rvSearchScools, @NonNull TextView textBookMark,
      @NonNull TextView textFilter, @NonNull TextView textNearBy, @NonNull TextView textSchoolFee,
      @NonNull TextView textSchoolFeeTitle, @NonNull TextView textSchoolSelected,
      @NonNull AppCompatTextView tvNodata) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnNextStep = btnNextStep;
    this.clBottom = clBottom;
    this.clFeeAndSelect = clFeeAndSelect;
    this.clFilterOption = clFilterOption;
    this.clRoot = clRoot;
    this.clSearchTip = clSearchTip;
    this.ivAboubt = ivAboubt;
    this.layToolBar = layToolBar;
    this.llBottom = llBottom;
    this.nsNoDataFound = nsNoDataFound;
    this.rvSearchScools = rvSearchScools;
    this.textBookMark = textBookMark;
    this.textFilter = textFilter;
    this.textNearBy = textNearBy;
    this.textSchoolFee = textSchoolFee;
    this.textSchoolFeeTitle = textSchoolFeeTitle;
    this.textSchoolSelected = textSchoolSelected;
    this.tvNodata = tvNodata;
  }

  /**
   * Returns the top-level ConstraintLayout, the view an activity passes to setContentView when it
   * uses this binding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout_ attributes are not turned into
   * LayoutParams and the result is attached to nothing.
   */
  @NonNull
  public static ActivitySearchSchoolListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static ActivitySearchSchoolListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater returns the layout's own root rather
    // than the parent; the parent, if given, still supplies LayoutParams, and attaching is then
    // done by hand through addView.
    View root = inflater.inflate(R.layout.activity_search_school_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySearchSchoolListingBinding bind(@NonNull View rootView) {
    // The first view that cannot be found leaves the block with its id.
    int id;
    // Example: if clFilterOption is missing, the first four lookups succeed, id is set to
    // R.id.clFilterOption, findViewById returns null, the break skips the constructor, and the
    // message ends in "id/clFilterOption"; ids after it are never checked.
    missingId: {
      id = R.id.app_bar;
      // findViewById checks rootView and all of its descendants and returns null, not an
      // exception, when no view has the id.
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_next_step;
      Button btnNextStep = rootView.findViewById(id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = R.id.clBottom;
      ConstraintLayout clBottom = rootView.findViewById(id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.clFeeAndSelect;
      ConstraintLayout clFeeAndSelect = rootView.findViewById(id);
      if (clFeeAndSelect == null) {
        break missingId;
      }

      id = R.id.clFilterOption;
      RelativeLayout clFilterOption = rootView.findViewById(id);
      if (clFilterOption == null) {
        break missingId;
      }

      id = R.id.clRoot;
      CoordinatorLayout clRoot = rootView.findViewById(id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.clSearchTip;
      ConstraintLayout clSearchTip = rootView.findViewById(id);
      if (clSearchTip == null) {
        break missingId;
      }

      id = R.id.ivAboubt;
      ImageView ivAboubt = rootView.findViewById(id);
      if (ivAboubt == null) {
        break missingId;
      }

      id = R.id.layToolBar;
      // Looked up as a plain View because only its id is checked here;
      // LayoutCustomToolbarBinding.bind then resolves the toolbar's own children from it.
      View layToolBar = rootView.findViewById(id);
      if (layToolBar == null) {
        break missingId;
      }
      // Created before the remaining lookups, so if a later view is missing this nested binding is
      // simply dropped along with the other partial results.
      LayoutCustomToolbarBinding binding_layToolBar = LayoutCustomToolbarBinding.bind(layToolBar);

      id = R.id.llBottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.nsNoDataFound;
      NestedScrollView nsNoDataFound = rootView.findViewById(id);
      if (nsNoDataFound == null) {
        break missingId;
      }

      id = R.id.rvSearchScools;
      RecyclerView rvSearchScools = rootView.findViewById(id);
      if (rvSearchScools == null) {
        break missingId;
      }

      id = R.id.textBookMark;
      TextView textBookMark = rootView.findViewById(id);
      if (textBookMark == null) {
        break missingId;
      }

      id = R.id.textFilter;
      TextView textFilter = rootView.findViewById(id);
      if (textFilter == null) {
        break missingId;
      }

      id = R.id.textNearBy;
      TextView textNearBy = rootView.findViewById(id);
      if (textNearBy == null) {
        break missingId;
      }

      id = R.id.textSchoolFee;
      TextView textSchoolFee = rootView.findViewById(id);
      if (textSchoolFee == null) {
        break missingId;
      }

      id = R.id.textSchoolFeeTitle;
      TextView textSchoolFeeTitle = rootView.findViewById(id);
      if (textSchoolFeeTitle == null) {
        break missingId;
      }

      id = R.id.textSchoolSelected;
      TextView textSchoolSelected = rootView.findViewById(id);
      if (textSchoolSelected == null) {
        break missingId;
      }

      id = R.id.tvNodata;
      AppCompatTextView tvNodata = rootView.findViewById(id);
      if (tvNodata == null) {
        break missingId;
      }

      // Reached only when all 19 lookups returned non-null; the cast raises ClassCastException
      // instead of the missing-view error if the given root is not a ConstraintLayout.
      return new ActivitySearchSchoolListingBinding((ConstraintLayout) rootView, appBar,
          btnNextStep, clBottom, clFeeAndSelect, clFilterOption, clRoot, clSearchTip, ivAboubt,
          binding_layToolBar, llBottom, nsNoDataFound, rvSearchScools, textBookMark, textFilter,
          textNearBy, textSchoolFee, textSchoolFeeTitle, textSchoolSelected, tvNodata);
    }
    // Turns the numeric id into its full resource name so the message names the view, for example
    // "com.PelmeLix.ZamitOne:id/app_bar".
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches the exception, so it reaches whoever called bind or inflate, and a
    // layout lacking any required id fails when the screen is built rather than at first use of a
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
