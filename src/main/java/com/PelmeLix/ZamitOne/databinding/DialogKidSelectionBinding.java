/*
 * Wraps the dialog_kid_selection layout in an object whose final fields hold eleven required child
 * views plus the root, so callers can use each view without looking it up themselves. Callers
 * start from either inflate overload, or from bind when they already have an inflated view; both
 * inflate paths end in bind. Bind is the only caller of the private constructor, and it calls it
 * only after every lookup has returned a view, so a returned binding never holds a null field.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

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

public final class DialogKidSelectionBinding implements ViewBinding {
  /**
   * Typed as the layout's root class so getRoot can return ConstraintLayout rather than the plain
   * View that ViewBinding declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final AppCompatButton btnCreateProfile;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout llBottom;

  /**
   * Found through R.id.main_content, whose snake-case name differs from this field, as
   * nestedScroll's id is R.id.nested_scroll; search the XML by those ids.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final RelativeLayout mapContainer;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RecyclerView rvChild;

  @NonNull
  public final AppCompatTextView txtProfileDis;

  @NonNull
  public final AppCompatTextView txtSelect;

  /**
   * Stores references without checking them; null-safety rests entirely on bind's checks.
   */
  private DialogKidSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnContinue, @NonNull AppCompatButton btnCreateProfile,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivClose,
      @NonNull ConstraintLayout llBottom, @NonNull CoordinatorLayout mainContent,
      @NonNull RelativeLayout mapContainer, @NonNull NestedScrollView nestedScroll,
      @NonNull RecyclerView rvChild, @NonNull AppCompatTextView txtProfileDis,
      @NonNull AppCompatTextView txtSelect) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnCreateProfile = btnCreateProfile;
    this.clRoot = clRoot;
    this.ivClose = ivClose;
    this.llBottom = llBottom;
    this.mainContent = mainContent;
    this.mapContainer = mapContainer;
    this.nestedScroll = nestedScroll;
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
  public static DialogKidSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes have no container to resolve
    // against and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKidSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params, and false is passed so attaching
    // happens below instead; attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_kid_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogKidSelectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out past the return to the exception, and id still names the view that
    // was missing. For example, if btnContinue and btnCreateProfile are found but clRoot is not,
    // id is R.id.clRoot and the eight later views are never searched.
    missingId: {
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

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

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

      id = R.id.mapContainer;
      RelativeLayout mapContainer = rootView.findViewById(id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = rootView.findViewById(id);
      if (nestedScroll == null) {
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

      // A root that is not a ConstraintLayout throws ClassCastException here, even after every
      // child lookup has passed.
      return new DialogKidSelectionBinding((ConstraintLayout) rootView, btnContinue,
          btnCreateProfile, clRoot, ivClose, llBottom, mainContent, mapContainer, nestedScroll,
          rvChild, txtProfileDis, txtSelect);
    }
    // getResourceName gives the full package:type/entry name of the id, so the message identifies
    // the view as it is declared in resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
