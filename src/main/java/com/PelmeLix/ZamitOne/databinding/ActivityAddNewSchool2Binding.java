/*
 * Wraps the activity_add_new_school_2 layout, whose ConstraintLayout root is also exposed as
 * clContainer, together with a nested toolbar binding and a RecyclerView. bind finds the toolbar's
 * root view by id, hands it to ToolbarMainSearchBarBinding.bind and keeps that nested binding
 * rather than the raw view. It then finds the RecyclerView; the first id not found ends in a
 * NullPointerException naming it.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class ActivityAddNewSchool2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  /**
   * Holds a binding object, not a View; the toolbar's own views are reached through it.
   */
  @NonNull
  public final ToolbarMainSearchBarBinding llToolbar;

  @NonNull
  public final RecyclerView rvAddNewSchool;

  private ActivityAddNewSchool2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ToolbarMainSearchBarBinding llToolbar,
      @NonNull RecyclerView rvAddNewSchool) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.llToolbar = llToolbar;
    this.rvAddNewSchool = rvAddNewSchool;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddNewSchool2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddNewSchool2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; when attachToParent is true it must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_add_new_school_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddNewSchool2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Same object as the root; the cast throws ClassCastException if the layout root is not a
      // ConstraintLayout.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.llToolbar;
      View llToolbar = rootView.findViewById(id);
      if (llToolbar == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a view that was found.
      ToolbarMainSearchBarBinding binding_llToolbar = ToolbarMainSearchBarBinding.bind(llToolbar);

      id = R.id.rvAddNewSchool;
      RecyclerView rvAddNewSchool = rootView.findViewById(id);
      if (rvAddNewSchool == null) {
        break missingId;
      }

      return new ActivityAddNewSchool2Binding((ConstraintLayout) rootView, clContainer,
          binding_llToolbar, rvAddNewSchool);
    }
    // id holds whichever of llToolbar or rvAddNewSchool was last set before the break, which is
    // the one that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
