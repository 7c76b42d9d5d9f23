/*
 * Gives typed access to the views of the activity_school_finder_zq_score layout, found once at
 * bind time and kept in final fields. The inflate overloads only produce a view tree and pass it
 * to bind. bind looks up nine ids in a fixed order, builds the nested toolbar binding for the
 * include id, and throws on the first id it cannot find. Beyond what the type-finder binding
 * holds, it also keeps clinfo and ivabout.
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

public final class ActivitySchoolFinderZqScoreBinding implements ViewBinding {
  /**
   * Set from the view given to bind and returned by getRoot. It is the whole tree, while clRoot
   * and clinfo are looked up within it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clinfo;

  /**
   * Nested binding over the view found under the include id; the views inside the include are
   * reached through it.
   */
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

  private ActivitySchoolFinderZqScoreBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivitySchoolFinderZqScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchoolFinderZqScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding by hand keeps the return value equal to the layout
    // root. A null parent with attachToParent true would fail at addView.
    View root = inflater.inflate(R.layout.activity_school_finder_zq_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchoolFinderZqScoreBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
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

      id = R.id.clinfo;
      ConstraintLayout clinfo = rootView.findViewById(id);
      if (clinfo == null) {
        break missingId;
      }

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // The nested binding is built as soon as include is found. If a later view such as ivabout
      // is missing, that binding is dropped when the exception is thrown.
      LayoutCustomToolbarBinding binding_include = LayoutCustomToolbarBinding.bind(include);

      id = R.id.ivabout;
      AppCompatImageView ivabout = rootView.findViewById(id);
      if (ivabout == null) {
        break missingId;
      }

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

      return new ActivitySchoolFinderZqScoreBinding((ConstraintLayout) rootView, button, clRoot,
          clinfo, binding_include, ivabout, recyclerView, textView1, textView4, txtUser);
    }
    // id still holds the value set by the last step reached, so getResourceName yields the
    // package:type/entry name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
