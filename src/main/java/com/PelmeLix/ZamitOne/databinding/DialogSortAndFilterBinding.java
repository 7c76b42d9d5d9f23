/*
 * Holds typed references to the fifteen views of the dialog_sort_and_filter layout plus its
 * ConstraintLayout root, so callers reach each view as a field instead of calling findViewById.
 * Both inflate overloads end in bind, the one place views are looked up. bind either returns a
 * fully populated instance or throws, so every public field is non-null once an instance exists.
 * The root and the views are set once in the constructor and never reassigned.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class DialogSortAndFilterBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnApplyFilter;

  @NonNull
  public final Button btnClearFilter;

  @NonNull
  public final ConstraintLayout clBottomBtn;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatEditText etCityName;

  @NonNull
  public final ImageView ivFilterClose;

  @NonNull
  public final LinearLayoutCompat llFilterOptionsSearch;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final RecyclerView rvFilterMenu;

  @NonNull
  public final RecyclerView rvFilterOptions;

  @NonNull
  public final RecyclerView rvFilterOptionsSearch;

  @NonNull
  public final TextView textFilterTitle;

  @NonNull
  public final View vwCenter;

  @NonNull
  public final View vwHlineBottom;

  @NonNull
  public final View vwHlineTop;

  /**
   * Private so that instances come only from bind, which has already checked every argument; the
   * constructor itself does no checks.
   */
  private DialogSortAndFilterBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnApplyFilter,
      @NonNull Button btnClearFilter, @NonNull ConstraintLayout clBottomBtn,
      @NonNull ConstraintLayout clRoot, @NonNull AppCompatEditText etCityName,
      @NonNull ImageView ivFilterClose, @NonNull LinearLayoutCompat llFilterOptionsSearch,
      @NonNull ProgressBar loader, @NonNull RecyclerView rvFilterMenu,
      @NonNull RecyclerView rvFilterOptions, @NonNull RecyclerView rvFilterOptionsSearch,
      @NonNull TextView textFilterTitle, @NonNull View vwCenter, @NonNull View vwHlineBottom,
      @NonNull View vwHlineTop) {
    this.rootView = rootView;
    this.btnApplyFilter = btnApplyFilter;
    this.btnClearFilter = btnClearFilter;
    this.clBottomBtn = clBottomBtn;
    this.clRoot = clRoot;
    this.etCityName = etCityName;
    this.ivFilterClose = ivFilterClose;
    this.llFilterOptionsSearch = llFilterOptionsSearch;
    this.loader = loader;
    this.rvFilterMenu = rvFilterMenu;
    this.rvFilterOptions = rvFilterOptions;
    this.rvFilterOptionsSearch = rvFilterOptionsSearch;
    this.textFilterTitle = textFilterTitle;
    this.vwCenter = vwCenter;
    this.vwHlineBottom = vwHlineBottom;
    this.vwHlineTop = vwHlineTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater does not turn the root's layout_ attributes into LayoutParams, so
   * whoever later adds the root to a container has to supply them.
   */
  @NonNull
  public static DialogSortAndFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * False is always passed to the inflater, so the parent is used only to build the root's
   * LayoutParams. Inflating with true would return the parent rather than the new root, which bind
   * needs. Attaching is done afterwards through addView, and a true attachToParent with a null
   * parent throws a NullPointerException there.
   */
  @NonNull
  public static DialogSortAndFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_sort_and_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required id under rootView in a fixed order and stops at the first one not
   * found. If both loader and rvFilterMenu are absent, the exception names only loader. rootView
   * must itself be a ConstraintLayout or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static DialogSortAndFilterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // id is reassigned before every lookup so that, after a break, it still holds the id that
      // failed.
      id = R.id.btnApplyFilter;
      // findViewById is generic, so this assignment casts the found view to Button. A view with
      // this id but another class fails with ClassCastException, not with the missing-view
      // message.
      Button btnApplyFilter = rootView.findViewById(id);
      if (btnApplyFilter == null) {
        break missingId;
      }

      id = R.id.btnClearFilter;
      Button btnClearFilter = rootView.findViewById(id);
      if (btnClearFilter == null) {
        break missingId;
      }

      id = R.id.clBottomBtn;
      ConstraintLayout clBottomBtn = rootView.findViewById(id);
      if (clBottomBtn == null) {
        break missingId;
      }

      id = R.id.clRoot;
      ConstraintLayout clRoot = rootView.findViewById(id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.etCityName;
      AppCompatEditText etCityName = rootView.findViewById(id);
      if (etCityName == null) {
        break missingId;
      }

      id = R.id.ivFilterClose;
      ImageView ivFilterClose = rootView.findViewById(id);
      if (ivFilterClose == null) {
        break missingId;
      }

      id = R.id.llFilterOptionsSearch;
      LinearLayoutCompat llFilterOptionsSearch = rootView.findViewById(id);
      if (llFilterOptionsSearch == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = rootView.findViewById(id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.rvFilterMenu;
      RecyclerView rvFilterMenu = rootView.findViewById(id);
      if (rvFilterMenu == null) {
        break missingId;
      }

      id = R.id.rvFilterOptions;
      RecyclerView rvFilterOptions = rootView.findViewById(id);
      if (rvFilterOptions == null) {
        break missingId;
      }

      id = R.id.rvFilterOptionsSearch;
      RecyclerView rvFilterOptionsSearch = rootView.findViewById(id);
      if (rvFilterOptionsSearch == null) {
        break missingId;
      }

      id = R.id.textFilterTitle;
      TextView textFilterTitle = rootView.findViewById(id);
      if (textFilterTitle == null) {
        break missingId;
      }

      id = R.id.vwCenter;
      View vwCenter = rootView.findViewById(id);
      if (vwCenter == null) {
        break missingId;
      }

      id = R.id.vwHlineBottom;
      View vwHlineBottom = rootView.findViewById(id);
      if (vwHlineBottom == null) {
        break missingId;
      }

      id = R.id.vwHlineTop;
      View vwHlineTop = rootView.findViewById(id);
      if (vwHlineTop == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded.
      return new DialogSortAndFilterBinding((ConstraintLayout) rootView, btnApplyFilter,
          btnClearFilter, clBottomBtn, clRoot, etCityName, ivFilterClose, llFilterOptionsSearch,
          loader, rvFilterMenu, rvFilterOptions, rvFilterOptionsSearch, textFilterTitle, vwCenter,
          vwHlineBottom, vwHlineTop);
    }
    // Turns the numeric id into its resource name in the form package:id/entryName, so the message
    // names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull contract of bind and of both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
