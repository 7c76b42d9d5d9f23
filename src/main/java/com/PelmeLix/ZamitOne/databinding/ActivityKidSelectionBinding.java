/*
 * Wraps the kid selection screen's inflated layout, from R.layout.activity_kid_selection, in one
 * object with a final field for each needed view. The inflate methods build the tree and pass its
 * root to bind. bind looks up each id in turn, wraps the included toolbar in
 * LayoutCustomToolbarBinding, and throws on the first id it cannot find.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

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
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ActivityKidSelectionBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts it to ConstraintLayout, so the layout's root must be of that
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final AppCompatButton btnCreateProfile;

  /**
   * Found by its id rather than taken from rootView, so it is whatever view carries R.id.clRoot.
   * Because findViewById also checks the root itself, it may be the same object as getRoot() or a
   * descendant.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final CollapsingToolbarLayout ctLayout;

  /**
   * Holds the binding made from the view with id layToolBar, not that view itself.
   */
  @NonNull
  public final LayoutCustomToolbarBinding layToolBar;

  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final ProgressBar pbLoader;

  @NonNull
  public final RecyclerView rvChild;

  @NonNull
  public final AppCompatTextView txtProfileDis;

  @NonNull
  public final AppCompatTextView txtSelect;

  /**
   * Called only from bind, once every view is found. Parameters must stay in field order, since
   * several share a type such as AppCompatButton or ConstraintLayout and a swap would still
   * compile.
   */
  private ActivityKidSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatButton btnContinue,
      @NonNull AppCompatButton btnCreateProfile, @NonNull ConstraintLayout clRoot,
      @NonNull CollapsingToolbarLayout ctLayout, @NonNull LayoutCustomToolbarBinding layToolBar,
      @NonNull ConstraintLayout llBottom, @NonNull CoordinatorLayout mainContent,
      @NonNull NestedScrollView nestedScroll, @NonNull ProgressBar pbLoader,
      @NonNull RecyclerView rvChild, @NonNull AppCompatTextView txtProfileDis,
      @NonNull AppCompatTextView txtSelect) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnContinue = btnContinue;
    this.btnCreateProfile = btnCreateProfile;
    this.clRoot = clRoot;
    this.ctLayout = ctLayout;
    this.layToolBar = layToolBar;
    this.llBottom = llBottom;
    this.mainContent = mainContent;
    this.nestedScroll = nestedScroll;
    this.pbLoader = pbLoader;
    this.rvChild = rvChild;
    this.txtProfileDis = txtProfileDis;
    this.txtSelect = txtSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKidSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null for parent.addView. The inflater is told
   * not to attach so it can derive LayoutParams from parent without adding the root itself.
   */
  @NonNull
  public static ActivityKidSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_kid_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in the order below and only the first missing one is named; layToolBar must be
   * found before its nested binding is built.
   */
  @NonNull
  public static ActivityKidSelectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      AppCompatButton btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnCreateProfile;
      AppCompatButton btnCreateProfile = rootView.findViewById(id);
      if (btnCreateProfile == null) {
        break missingId;
      }

      id = R.id.clRoot;
      ConstraintLayout clRoot = rootView.findViewById(id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.ctLayout;
      CollapsingToolbarLayout ctLayout = rootView.findViewById(id);
      if (ctLayout == null) {
        break missingId;
      }

      id = R.id.layToolBar;
      View layToolBar = rootView.findViewById(id);
      if (layToolBar == null) {
        break missingId;
      }
      // Built only after the null check, so LayoutCustomToolbarBinding.bind is never handed null
      // from here.
      LayoutCustomToolbarBinding binding_layToolBar = LayoutCustomToolbarBinding.bind(layToolBar);

      id = R.id.llBottom;
      ConstraintLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.main_content;
      CoordinatorLayout mainContent = rootView.findViewById(id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = rootView.findViewById(id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.pbLoader;
      ProgressBar pbLoader = rootView.findViewById(id);
      if (pbLoader == null) {
        break missingId;
      }

      id = R.id.rvChild;
      RecyclerView rvChild = rootView.findViewById(id);
      if (rvChild == null) {
        break missingId;
      }

      id = R.id.txtProfileDis;
      AppCompatTextView txtProfileDis = rootView.findViewById(id);
      if (txtProfileDis == null) {
        break missingId;
      }

      id = R.id.txtSelect;
      AppCompatTextView txtSelect = rootView.findViewById(id);
      if (txtSelect == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The root cast happens here, so a root that
      // is not a ConstraintLayout throws ClassCastException only after every view was found.
      return new ActivityKidSelectionBinding((ConstraintLayout) rootView, appBarLayout,
          btnContinue, btnCreateProfile, clRoot, ctLayout, binding_layToolBar, llBottom,
          mainContent, nestedScroll, pbLoader, rvChild, txtProfileDis, txtSelect);
    }
    // id holds the last value assigned, which is the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
