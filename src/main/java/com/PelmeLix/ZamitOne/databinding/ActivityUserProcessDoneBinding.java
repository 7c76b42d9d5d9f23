/*
 * Inflates the activity_user_process_done layout and binds eight children into final fields, one
 * of them a nested toolbar binding. Both inflate overloads produce a root view and pass it to
 * bind. bind looks up each child in declaration order and builds the toolbar binding once its view
 * is found. It then casts the root to ConstraintLayout. Any missing child stops the lookups and
 * causes a NullPointerException naming that id.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class ActivityUserProcessDoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clSearchTip;

  /**
   * The nested binding for the toolbar include, built from the view with id include.
   */
  @NonNull
  public final LayoutCustomToolbarBinding include;

  @NonNull
  public final ImageView ivabout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView textSchMessage;

  @NonNull
  public final AppCompatTextView txtUser;

  /**
   * Private, so every instance comes from bind with all eight children already found.
   */
  private ActivityUserProcessDoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton button, @NonNull ConstraintLayout clRoot,
      @NonNull ConstraintLayout clSearchTip, @NonNull LayoutCustomToolbarBinding include,
      @NonNull ImageView ivabout, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView textSchMessage, @NonNull AppCompatTextView txtUser) {
    this.rootView = rootView;
    this.button = button;
    this.clRoot = clRoot;
    this.clSearchTip = clSearchTip;
    this.include = include;
    this.ivabout = ivabout;
    this.recyclerView = recyclerView;
    this.textSchMessage = textSchMessage;
    this.txtUser = txtUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserProcessDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserProcessDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams during inflation; addView does the attaching, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_user_process_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserProcessDoneBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id, which is reported below.
    int id;
    // Lookup order is button, clRoot, clSearchTip, include, ivabout, recyclerView, textSchMessage,
    // txtUser; if both ivabout and txtUser are absent, the break happens at ivabout and only that
    // id is reported.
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

      id = R.id.clSearchTip;
      ConstraintLayout clSearchTip = rootView.findViewById(id);
      if (clSearchTip == null) {
        break missingId;
      }

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // Reached only when the include view exists, so the nested bind always gets a non-null view.
      LayoutCustomToolbarBinding binding_include = LayoutCustomToolbarBinding.bind(include);

      id = R.id.ivabout;
      ImageView ivabout = rootView.findViewById(id);
      if (ivabout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textSchMessage;
      AppCompatTextView textSchMessage = rootView.findViewById(id);
      if (textSchMessage == null) {
        break missingId;
      }

      id = R.id.txtUser;
      AppCompatTextView txtUser = rootView.findViewById(id);
      if (txtUser == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the top view is not a ConstraintLayout, and is
      // reached only after every child lookup passed.
      return new ActivityUserProcessDoneBinding((ConstraintLayout) rootView, button, clRoot,
          clSearchTip, binding_include, ivabout, recyclerView, textSchMessage, txtUser);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
