/*
 * Wraps the activity_school_finder_school_type layout with typed references to a continue button,
 * a list of preferred school types, three text views and the nested search toolbar binding.
 * inflate creates the tree and passes it to bind. bind finds each view by id in order and throws,
 * naming the first one missing, so every field of a returned instance is set.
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

public final class ActivitySchoolFinderSchoolTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final ToolbarMainSearchBarBinding llToolbar;

  @NonNull
  public final RecyclerView rvPreferredSchoolTYpe;

  @NonNull
  public final AppCompatTextView textView1;

  @NonNull
  public final AppCompatTextView textView4;

  @NonNull
  public final AppCompatTextView tvUser;

  private ActivitySchoolFinderSchoolTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnContinue, @NonNull ToolbarMainSearchBarBinding llToolbar,
      @NonNull RecyclerView rvPreferredSchoolTYpe, @NonNull AppCompatTextView textView1,
      @NonNull AppCompatTextView textView4, @NonNull AppCompatTextView tvUser) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.llToolbar = llToolbar;
    this.rvPreferredSchoolTYpe = rvPreferredSchoolTYpe;
    this.textView1 = textView1;
    this.textView4 = textView4;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchoolFinderSchoolTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchoolFinderSchoolTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_school_finder_school_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchoolFinderSchoolTypeBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that a break exits with the failing view's id.
    missingId: {
      id = R.id.btnContinue;
      AppCompatButton btnContinue = (AppCompatButton) rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.llToolbar;
      // The llToolbar include resolves to its layout's root, which
      // ToolbarMainSearchBarBinding.bind wraps; this happens before rvPreferredSchoolTYpe and the
      // later ids are checked.
      View llToolbar = rootView.findViewById(id);
      if (llToolbar == null) {
        break missingId;
      }
      ToolbarMainSearchBarBinding binding_llToolbar = ToolbarMainSearchBarBinding.bind(llToolbar);

      id = R.id.rvPreferredSchoolTYpe;
      RecyclerView rvPreferredSchoolTYpe = (RecyclerView) rootView.findViewById(id);
      if (rvPreferredSchoolTYpe == null) {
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

      id = R.id.tv_user;
      AppCompatTextView tvUser = (AppCompatTextView) rootView.findViewById(id);
      if (tvUser == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout throws ClassCastException if the layout's root is
      // another type.
      return new ActivitySchoolFinderSchoolTypeBinding((ConstraintLayout) rootView, btnContinue,
          binding_llToolbar, rvPreferredSchoolTYpe, textView1, textView4, tvUser);
    }
    // Converts the failing id to its resource name so the exception identifies the view, for
    // example the btnContinue id if the button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
