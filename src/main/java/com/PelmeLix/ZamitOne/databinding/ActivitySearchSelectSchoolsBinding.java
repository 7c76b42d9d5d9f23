/*
 * Maps the views of the activity_search_select_schools layout onto typed fields, with a
 * ConstraintLayout as the expected root. Callers use inflate, which creates the tree and
 * optionally attaches it to a parent, or call bind directly when the tree already exists. bind
 * looks up each required view by id in a fixed order, wraps the included toolbar view in a
 * LayoutCustomToolbarBinding and builds the instance. The first missing view aborts binding with a
 * NullPointerException that names its resource, so fields are never null once an instance exists.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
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
import com.PelmeLix.ZamitOne.Zcas.utils.CustomAutoCompleteTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Once bind returns, the instance is a fixed snapshot: the final fields hold the views found at
 * that time and are never refreshed.
 */
public final class ActivitySearchSelectSchoolsBinding implements ViewBinding {

  /**
   * Private so the root is only reached through getRoot; bind casts it to ConstraintLayout before
   * storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CustomAutoCompleteTextView autoCompleteSearchSchool;

  @NonNull
  public final Button btnNextStep;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clFeeAndSelect;

  @NonNull
  public final RelativeLayout clFilterOption;

  @NonNull
  public final CoordinatorLayout clRoot;

  @NonNull
  public final ConstraintLayout clSearchTip;

  @NonNull
  public final FrameLayout fmSearch;

  @NonNull
  public final ImageView ivAboubt;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivSearchIcon;

  /**
   * Holds the included toolbar's own binding; the toolbar's child views are reached through it,
   * not through this class.
   */
  @NonNull
  public final LayoutCustomToolbarBinding layToolBar;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final NestedScrollView nsNoDataFound;

  /**
   * Declared as FrameLayout, so the view carrying this id in the layout must be a FrameLayout or a
   * subclass, or bind fails when assigning the lookup result.
   */
  @NonNull
  public final FrameLayout rlSearch;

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

  @NonNull
  public final TextView textSearchSelectTile;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final AppCompatTextView tvNodata;

  /**
   * Private and check-free: the only caller is bind, which has already ensured that no argument is
   * null.
   */
  private ActivitySearchSelectSchoolsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CustomAutoCompleteTextView autoCompleteSearchSchool,
      @NonNull Button btnNextStep, @NonNull ConstraintLayout clBottom,
      @NonNull ConstraintLayout clFeeAndSelect, @NonNull RelativeLayout clFilterOption,
      @NonNull CoordinatorLayout clRoot, @NonNull ConstraintLayout clSearchTip,
      @NonNull FrameLayout fmSearch, @NonNull ImageView ivAboubt, @NonNull ImageView ivClear,
      @NonNull ImageView ivSearchIcon, @NonNull LayoutCustomToolbarBinding layToolBar,
      @NonNull LinearLayout llBottom, @NonNull NestedScrollView nsNoDataFound,
      @NonNull FrameLayout rlSearch, @NonNull RecyclerView rvSearchScools,
      @NonNull TextView textBookMark, @NonNull TextView textFilter, @NonNull TextView textNearBy,
      @NonNull TextView textSchoolFee, @NonNull TextView textSchoolFeeTitle,
      @NonNull TextView textSchoolSelected, @NonNull TextView textSearchSelectTile,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull AppCompatTextView tvNodata) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.autoCompleteSearchSchool = autoCompleteSearchSchool;
    this.btnNextStep = btnNextStep;
    this.clBottom = clBottom;
    this.clFeeAndSelect = clFeeAndSelect;
    this.clFilterOption = clFilterOption;
    this.clRoot = clRoot;
    this.clSearchTip = clSearchTip;
    this.fmSearch = fmSearch;
    this.ivAboubt = ivAboubt;
    this.ivClear = ivClear;
    this.ivSearchIcon = ivSearchIcon;
    this.layToolBar = layToolBar;
    this.llBottom = llBottom;
    this.nsNoDataFound = nsNoDataFound;
    this.rlSearch = rlSearch;
    this.rvSearchScools = rvSearchScools;
    this.textBookMark = textBookMark;
    this.textFilter = textFilter;
    this.textNearBy = textNearBy;
    this.textSchoolFee = textSchoolFee;
    this.textSchoolFeeTitle = textSchoolFeeTitle;
    this.textSchoolSelected = textSchoolSelected;
    this.textSearchSelectTile = textSearchSelectTile;
    this.toolbarLayout = toolbarLayout;
    this.tvNodata = tvNodata;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Simply returns the stored root; the ConstraintLayout return type narrows ViewBinding's View,
    // so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivitySearchSelectSchoolsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching; the root then gets
    // no LayoutParams from a parent and must be placed by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchSelectSchoolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so that inflate returns the layout's own root rather than the
    // parent. The parent is still passed so the root's LayoutParams are generated from it.
    View root = inflater.inflate(R.layout.activity_search_select_schools, parent, false);
    // When attachToParent is true the parent must be non-null; if it is null, addView throws a
    // NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any attach has already happened by now, so a failed bind leaves the root inside the parent
    // while the exception propagates.
    return bind(root);
  }

  @NonNull
  public static ActivitySearchSelectSchoolsBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below, with id set to that view.
    int id;
    // Control leaves this block either by the return at its end, after every lookup has succeeded,
    // or by a break, which falls through to the throw.
    missingId: {
      // Setting id ahead of every lookup is what lets the error path name the culprit. If
      // autoCompleteSearchSchool is absent, the break happens with id equal to
      // R.id.autoCompleteSearchSchool. When several views are missing, only the earliest in this
      // sequence is named.
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.autoCompleteSearchSchool;
      // findViewById's result is cast to the declared type, so a view with this id that is not a
      // CustomAutoCompleteTextView throws ClassCastException here instead of breaking to the
      // missing-view path.
      CustomAutoCompleteTextView autoCompleteSearchSchool = rootView.findViewById(id);
      if (autoCompleteSearchSchool == null) {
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

      id = R.id.fmSearch;
      FrameLayout fmSearch = rootView.findViewById(id);
      if (fmSearch == null) {
        break missingId;
      }

      id = R.id.ivAboubt;
      ImageView ivAboubt = rootView.findViewById(id);
      if (ivAboubt == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ivSearchIcon;
      ImageView ivSearchIcon = rootView.findViewById(id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = R.id.layToolBar;
      // Looked up as a generic View since it is an included layout's root, then handed to
      // LayoutCustomToolbarBinding.bind only once it is known to be non-null.
      View layToolBar = rootView.findViewById(id);
      if (layToolBar == null) {
        break missingId;
      }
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

      id = R.id.rlSearch;
      FrameLayout rlSearch = rootView.findViewById(id);
      if (rlSearch == null) {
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

      id = R.id.textSearchSelectTile;
      TextView textSearchSelectTile = rootView.findViewById(id);
      if (textSearchSelectTile == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tvNodata;
      AppCompatTextView tvNodata = rootView.findViewById(id);
      if (tvNodata == null) {
        break missingId;
      }

      // Reached only when all lookups have succeeded; the cast then requires the layout root to be
      // a ConstraintLayout, otherwise ClassCastException is thrown.
      return new ActivitySearchSelectSchoolsBinding((ConstraintLayout) rootView, appBar,
          autoCompleteSearchSchool, btnNextStep, clBottom, clFeeAndSelect, clFilterOption, clRoot,
          clSearchTip, fmSearch, ivAboubt, ivClear, ivSearchIcon, binding_layToolBar, llBottom,
          nsNoDataFound, rlSearch, rvSearchScools, textBookMark, textFilter, textNearBy,
          textSchoolFee, textSchoolFeeTitle, textSchoolSelected, textSearchSelectTile,
          toolbarLayout, tvNodata);
    }
    // The numeric id is converted to its full resource name, of the form package:type/entry, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying that name, so a layout missing a required view
    // fails as soon as bind is called.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
