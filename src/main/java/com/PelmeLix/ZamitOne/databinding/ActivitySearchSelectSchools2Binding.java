/*
 * Gives typed, non-null references to the views of the activity_search_select_schools_2 layout so
 * callers need no repeated lookups. Instances come only from the static methods: inflate builds
 * the view tree from the layout resource and hands its root to bind. bind finds each required
 * child by id, wraps the included toolbar in its own binding and passes everything to the private
 * constructor. If any lookup returns null, bind throws a NullPointerException naming the missing
 * resource, so a returned binding never holds a null field. The layout's root must be a
 * RelativeLayout.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * All fields are final and assigned only in the private constructor, so they keep pointing at the
 * views that existed when bind ran; re-inflating the layout needs a new binding.
 */
public final class ActivitySearchSelectSchools2Binding implements ViewBinding {

  /**
   * Kept private and exposed through getRoot; it is the same view that was passed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btnNextStep;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clFeeAndSelect;

  @NonNull
  public final RelativeLayout clFilterOption;

  @NonNull
  public final ConstraintLayout clNodata;

  @NonNull
  public final CoordinatorLayout clRoot;

  @NonNull
  public final ConstraintLayout clSearchTip;

  @NonNull
  public final AppCompatEditText etSearchSchool;

  @NonNull
  public final FrameLayout fmSearch;

  @NonNull
  public final ImageView ivAboubt;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivSearchIcon;

  /**
   * A nested binding for the included toolbar layout rather than a View, so the toolbar's own
   * children are reached through its fields.
   */
  @NonNull
  public final LayoutCustomToolbarBinding layToolBar;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlSearch;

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
   * Performs no checks of its own; it relies on bind having rejected every null lookup, which is
   * why it stays private.
   */
  private ActivitySearchSelectSchools2Binding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Button btnNextStep,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clFeeAndSelect,
      @NonNull RelativeLayout clFilterOption, @NonNull ConstraintLayout clNodata,
      @NonNull CoordinatorLayout clRoot, @NonNull ConstraintLayout clSearchTip,
      @NonNull AppCompatEditText etSearchSchool, @NonNull FrameLayout fmSearch,
      @NonNull ImageView ivAboubt, @NonNull ImageView ivClear, @NonNull ImageView ivSearchIcon,
      @NonNull LayoutCustomToolbarBinding layToolBar, @NonNull LinearLayout llBottom,
      @NonNull RelativeLayout rlSearch, @NonNull RecyclerView rvSearchScools,
      @NonNull TextView textBookMark, @NonNull TextView textFilter, @NonNull TextView textNearBy,
      @NonNull TextView textSchoolFee, @NonNull TextView textSchoolFeeTitle,
      @NonNull TextView textSchoolSelected, @NonNull TextView textSearchSelectTile,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull AppCompatTextView tvNodata) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnNextStep = btnNextStep;
    this.clBottom = clBottom;
    this.clFeeAndSelect = clFeeAndSelect;
    this.clFilterOption = clFilterOption;
    this.clNodata = clNodata;
    this.clRoot = clRoot;
    this.clSearchTip = clSearchTip;
    this.etSearchSchool = etSearchSchool;
    this.fmSearch = fmSearch;
    this.ivAboubt = ivAboubt;
    this.ivClear = ivClear;
    this.ivSearchIcon = ivSearchIcon;
    this.layToolBar = layToolBar;
    this.llBottom = llBottom;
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
  public RelativeLayout getRoot() {
    // Returns the stored root without any lookup; the narrowed RelativeLayout type lets callers
    // use layout-specific methods without a cast.
    return rootView;
  }

  @NonNull
  public static ActivitySearchSelectSchools2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build LayoutParams from, so the root's layout
    // attributes produce no params; callers that need them should use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchSelectSchools2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, even when attachToParent is true. The parent still supplies
    // LayoutParams for the root, and inflate returns the inflated root itself rather than the
    // parent it would return when attaching.
    View root = inflater.inflate(R.layout.activity_search_select_schools_2, parent, false);
    // Asking to attach with a null parent fails with a NullPointerException at addView, so a
    // parent is required whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a required view is missing the exception is thrown with
    // the root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySearchSelectSchools2Binding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below, with id set to that view.
    int id;
    // The labeled block acts as a single exit: success returns from inside it, and any break jumps
    // past that return to the error path.
    missingId: {
      // Each id is stored before its lookup so that a break leaves it naming the failed view. For
      // example, if app_bar is found but btn_next_step is not, id holds R.id.btn_next_step and the
      // message names that resource. Only the first missing view in this order is reported.
      id = R.id.app_bar;
      // findViewById searches rootView and all its descendants, so the view may sit at any depth
      // in the inflated tree.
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

      id = R.id.clNodata;
      ConstraintLayout clNodata = rootView.findViewById(id);
      if (clNodata == null) {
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

      id = R.id.etSearchSchool;
      AppCompatEditText etSearchSchool = rootView.findViewById(id);
      if (etSearchSchool == null) {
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
      // Fetched as a plain View because it is the root of an included layout; it is wrapped in
      // LayoutCustomToolbarBinding only after the null check, so that nested bind never receives
      // null.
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

      id = R.id.rlSearch;
      RelativeLayout rlSearch = rootView.findViewById(id);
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

      // The cast happens only after every lookup has succeeded; if the layout's root is not a
      // RelativeLayout it throws ClassCastException here instead of the missing-view exception.
      return new ActivitySearchSelectSchools2Binding((RelativeLayout) rootView, appBar,
          btnNextStep, clBottom, clFeeAndSelect, clFilterOption, clNodata, clRoot, clSearchTip,
          etSearchSchool, fmSearch, ivAboubt, ivClear, ivSearchIcon, binding_layToolBar, llBottom,
          rlSearch, rvSearchScools, textBookMark, textFilter, textNearBy, textSchoolFee,
          textSchoolFeeTitle, textSchoolSelected, textSearchSelectTile, toolbarLayout, tvNodata);
    }
    // getResourceName turns the numeric id into its package:type/entry form, giving a readable
    // name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so an inconsistent layout fails at bind time rather than
    // through a null field used later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
