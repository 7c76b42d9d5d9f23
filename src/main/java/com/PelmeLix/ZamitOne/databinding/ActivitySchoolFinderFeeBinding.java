/*
 * Wraps the activity_school_finder_fee layout with typed references to its button, list, text
 * views and nested toolbar binding. inflate builds the view tree and passes it to bind, and bind
 * can also be called on a tree that already exists. bind looks up each view by id and throws if
 * any is absent, so every instance holds all its references. getRoot returns the outer
 * ConstraintLayout to hand to setContentView or a container.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class ActivitySchoolFinderFeeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final LayoutCustomToolbarBinding include;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView textView1;

  @NonNull
  public final AppCompatTextView textView4;

  @NonNull
  public final AppCompatTextView txtUser;

  private ActivitySchoolFinderFeeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton button, @NonNull ConstraintLayout clRoot,
      @NonNull LayoutCustomToolbarBinding include, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView textView1, @NonNull AppCompatTextView textView4,
      @NonNull AppCompatTextView txtUser) {
    this.rootView = rootView;
    this.button = button;
    this.clRoot = clRoot;
    this.include = include;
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
  public static ActivitySchoolFinderFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchoolFinderFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params from it. Attaching
    // is left to the step below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_school_finder_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchoolFinderFeeBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup break out with id still set to the view it was
    // looking for, so the message below names exactly that view.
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

      id = R.id.include;
      // An include's id finds the included layout's root, so it is fetched as a plain View and
      // then wrapped by LayoutCustomToolbarBinding.bind.
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      LayoutCustomToolbarBinding binding_include = LayoutCustomToolbarBinding.bind(include);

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

      // The root is cast to ConstraintLayout, so a tree with any other root type throws
      // ClassCastException here.
      return new ActivitySchoolFinderFeeBinding((ConstraintLayout) rootView, button, clRoot,
          binding_include, recyclerView, textView1, textView4, txtUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first miss, so only the earliest missing id in the order above is
    // reported, named in its full resource form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
