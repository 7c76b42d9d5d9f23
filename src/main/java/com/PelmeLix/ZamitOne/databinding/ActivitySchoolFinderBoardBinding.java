/*
 * Binds the school finder board layout: a ConstraintLayout root with a button, an inner
 * ConstraintLayout, a RecyclerView, three AppCompatTextViews and an included toolbar exposed as a
 * nested LayoutCustomToolbarBinding. bind looks up each one in declaration order and wraps the
 * included view in its own binding. It constructs the object only after every lookup succeeds, and
 * both inflate overloads end in bind.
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

public final class ActivitySchoolFinderBoardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * Holds the included layout as its own binding, so its children are reached through that object
   * rather than through fields here.
   */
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

  private ActivitySchoolFinderBoardBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivitySchoolFinderBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchoolFinderBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only shapes the root's layout params, and a
    // requested attach goes through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_school_finder_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchoolFinderBoardBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching, so the throw after the block names the first view
    // missing in this order; with recyclerView absent, id is R.id.recyclerView when control breaks
    // out.
    missingId: {
      id = R.id.button;
      AppCompatButton button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.clRoot;
      ConstraintLayout clRoot = rootView.findViewById(id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // Runs before recyclerView and the text views are looked up, so a failure raised inside it
      // is reported ahead of any later missing view.
      LayoutCustomToolbarBinding binding_include = LayoutCustomToolbarBinding.bind(include);

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textView1;
      AppCompatTextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView4;
      AppCompatTextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.txtUser;
      AppCompatTextView txtUser = rootView.findViewById(id);
      if (txtUser == null) {
        break missingId;
      }

      // The cast to ConstraintLayout assumes the root's type; the include field receives the
      // nested binding, not the raw View.
      return new ActivitySchoolFinderBoardBinding((ConstraintLayout) rootView, button, clRoot,
          binding_include, recyclerView, textView1, textView4, txtUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
