/*
 * Binds the school finder budget layout: a ConstraintLayout root with an AppCompatButton, a
 * RecyclerView, three AppCompatTextViews and an included toolbar wrapped as a
 * ToolbarMainSearchBarBinding. Both inflate overloads hand the new tree to bind. bind checks each
 * id in declaration order and calls the private constructor only when all are present.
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

public final class ActivitySchoolFinderBudgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final ToolbarMainSearchBarBinding llToolbar;

  @NonNull
  public final RecyclerView rvSchoolBudgets;

  @NonNull
  public final AppCompatTextView textView1;

  @NonNull
  public final AppCompatTextView textView4;

  @NonNull
  public final AppCompatTextView tvUser;

  private ActivitySchoolFinderBudgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnContinue, @NonNull ToolbarMainSearchBarBinding llToolbar,
      @NonNull RecyclerView rvSchoolBudgets, @NonNull AppCompatTextView textView1,
      @NonNull AppCompatTextView textView4, @NonNull AppCompatTextView tvUser) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.llToolbar = llToolbar;
    this.rvSchoolBudgets = rvSchoolBudgets;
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
  public static ActivitySchoolFinderBudgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root gets no container layout params and addView is
    // never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchoolFinderBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the addView below attaches when requested and fails if parent is
    // null.
    View root = inflater.inflate(R.layout.activity_school_finder_budget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchoolFinderBudgetBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the view that was not found, so a layout without rvSchoolBudgets ends
    // here holding R.id.rvSchoolBudgets and reports id/rvSchoolBudgets.
    missingId: {
      id = R.id.btnContinue;
      AppCompatButton btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.llToolbar;
      View llToolbar = rootView.findViewById(id);
      if (llToolbar == null) {
        break missingId;
      }
      // The nested bind runs before rvSchoolBudgets and the text views are checked, so any failure
      // it raises comes first.
      ToolbarMainSearchBarBinding binding_llToolbar = ToolbarMainSearchBarBinding.bind(llToolbar);

      id = R.id.rvSchoolBudgets;
      RecyclerView rvSchoolBudgets = rootView.findViewById(id);
      if (rvSchoolBudgets == null) {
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

      // The resource id is tv_user while the field is tvUser; the error message uses the resource
      // name.
      id = R.id.tv_user;
      AppCompatTextView tvUser = rootView.findViewById(id);
      if (tvUser == null) {
        break missingId;
      }

      return new ActivitySchoolFinderBudgetBinding((ConstraintLayout) rootView, btnContinue,
          binding_llToolbar, rvSchoolBudgets, textView1, textView4, tvUser);
    }
    // getResourceName turns the numeric id into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
