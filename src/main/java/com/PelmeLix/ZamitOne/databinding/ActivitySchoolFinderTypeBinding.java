/*
 * Gives typed access to the views of the activity_school_finder_type layout, and each view is
 * looked up once when the binding is made. Both inflate overloads end in bind, which checks every
 * required id in a fixed order. Only after all checks pass does bind call the private constructor,
 * so a built instance holds no null view. The view under the include id is wrapped in its own
 * LayoutCustomToolbarBinding rather than kept as a raw View.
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

public final class ActivitySchoolFinderTypeBinding implements ViewBinding {
  /**
   * The view handed to bind; it is not found by id, and getRoot returns it.
   */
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

  /**
   * Private so that instances come only from bind, after every argument has been checked for null.
   */
  private ActivitySchoolFinderTypeBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivitySchoolFinderTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchoolFinderTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here and is done by hand below, so the returned root is the
    // inflated layout rather than the parent. The parent still lets the inflater give the root
    // fitting layout params. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_school_finder_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchoolFinderTypeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that failed: if
    // button is found but clRoot is not, the exception names clRoot.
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

      // The root of the bound tree must be a ConstraintLayout, or this cast fails with a
      // ClassCastException instead of the missing-view error.
      return new ActivitySchoolFinderTypeBinding((ConstraintLayout) rootView, button, clRoot,
          binding_include, recyclerView, textView1, textView4, txtUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
