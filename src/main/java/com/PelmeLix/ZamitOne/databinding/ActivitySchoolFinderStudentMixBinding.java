/*
 * Wraps the activity_school_finder_student_mix layout with typed references to a button, two inner
 * ConstraintLayouts, an image, a list, three text views and the nested custom toolbar binding.
 * inflate builds the tree and hands it to bind. bind looks up all nine child views by id in a
 * fixed order and throws on the first one absent, so no field of a returned instance is null.
 * getRoot returns the outer ConstraintLayout.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class ActivitySchoolFinderStudentMixBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clinfo;

  @NonNull
  public final LayoutCustomToolbarBinding include;

  @NonNull
  public final AppCompatImageView ivabout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView textView1;

  @NonNull
  public final AppCompatTextView textView4;

  @NonNull
  public final AppCompatTextView txtUser;

  private ActivitySchoolFinderStudentMixBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton button, @NonNull ConstraintLayout clRoot,
      @NonNull ConstraintLayout clinfo, @NonNull LayoutCustomToolbarBinding include,
      @NonNull AppCompatImageView ivabout, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView textView1, @NonNull AppCompatTextView textView4,
      @NonNull AppCompatTextView txtUser) {
    this.rootView = rootView;
    this.button = button;
    this.clRoot = clRoot;
    this.clinfo = clinfo;
    this.include = include;
    this.ivabout = ivabout;
    this.recyclerView = recyclerView;
    this.textView1 = textView1;
    this.textView4 = textView4;
    this.txtUser = txtUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchoolFinderStudentMixBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent: nothing is attached, and the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchoolFinderStudentMixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passing false keeps attachment out of the inflater. The explicit addView below runs
    // only for a true flag and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_school_finder_student_mix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchoolFinderStudentMixBinding bind(@NonNull View rootView) {
    int id;
    // Each failed null check breaks here with id left on the view that was missing.
    missingId: {
      id = R.id.button;
      AppCompatButton button = (AppCompatButton) rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.clRoot;
      ConstraintLayout clRoot = (ConstraintLayout) rootView.findViewById(id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.clinfo;
      ConstraintLayout clinfo = (ConstraintLayout) rootView.findViewById(id);
      if (clinfo == null) {
        break missingId;
      }

      id = R.id.include;
      // The include is found as a plain View, the root of the included layout.
      // LayoutCustomToolbarBinding.bind wraps it before ivabout and the later views are checked.
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      LayoutCustomToolbarBinding binding_include = LayoutCustomToolbarBinding.bind(include);

      id = R.id.ivabout;
      AppCompatImageView ivabout = (AppCompatImageView) rootView.findViewById(id);
      if (ivabout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textView1;
      AppCompatTextView textView1 = (AppCompatTextView) rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView4;
      AppCompatTextView textView4 = (AppCompatTextView) rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.txtUser;
      AppCompatTextView txtUser = (AppCompatTextView) rootView.findViewById(id);
      if (txtUser == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException on this
      // cast.
      return new ActivitySchoolFinderStudentMixBinding((ConstraintLayout) rootView, button, clRoot,
          clinfo, binding_include, ivabout, recyclerView, textView1, textView4, txtUser);
    }
    // Only the first missing id in lookup order is named; if button and txtUser were both absent,
    // the message names the button id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
