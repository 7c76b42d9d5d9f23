/*
 * Connects SchoolFinderBudgetActivity's annotated fields and click handler to views in its layout,
 * and undoes that connection. The constructor looks up each view by id and fills the list and
 * title fields. It attaches a debouncing click listener to the back icon and the continue button,
 * and both listeners forward to onViewClicked. It keeps those two views so that unbind can detach
 * their listeners. unbind nulls the fields and clears the listeners, and it can run only once.
 */
package com.PelmeLix.ZamitOne.zamitsearch.activity.schoolfinderbudget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.PelmeLix.ZamitOne.R;

public class SchoolFinderBudgetActivity_ViewBinding implements Unbinder {
  private SchoolFinderBudgetActivity target;

  private View view7f0a0470;

  private View view7f0a00e9;

  @UiThread
  public SchoolFinderBudgetActivity_ViewBinding(SchoolFinderBudgetActivity target) {
    // Searches from the window's decor view, so the lookup finds ids anywhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchoolFinderBudgetActivity_ViewBinding(final SchoolFinderBudgetActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // change fails at bind time instead of leaving a null field to fail later.
    target.rvSchoolBudgets = Utils.findRequiredViewAsType(source, R.id.rvSchoolBudgets, "field 'rvSchoolBudgets'", RecyclerView.class);
    target.tvToolBarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolBarTitle, "field 'tvToolBarTitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.ivToolBarBack, "method 'onViewClicked'");
    view7f0a0470 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnContinue, "method 'onViewClicked'");
    view7f0a00e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolFinderBudgetActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSchoolBudgets = null;
    target.tvToolBarTitle = null;

    view7f0a0470.setOnClickListener(null);
    view7f0a0470 = null;
    view7f0a00e9.setOnClickListener(null);
    view7f0a00e9 = null;
  }
}
