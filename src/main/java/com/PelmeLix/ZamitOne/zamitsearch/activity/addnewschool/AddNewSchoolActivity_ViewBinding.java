/*
 * Connects AddNewSchoolActivity's annotated fields and click handler to its views. The constructor
 * finds each view by id, casts it to the field's type and stores it, then attaches click listeners
 * that forward to onViewClicked. unbind may run only once; it nulls the fields and detaches the
 * listeners.
 */
package com.PelmeLix.ZamitOne.zamitsearch.activity.addnewschool;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.PelmeLix.ZamitOne.R;

public class AddNewSchoolActivity_ViewBinding implements Unbinder {
  private AddNewSchoolActivity target;

  private View tvToolBarResetView;
  private View ivToolBarBackView;

  @UiThread
  public AddNewSchoolActivity_ViewBinding(AddNewSchoolActivity target) {
    // With no explicit root, views are looked up from the window's decor view, which holds the
    // whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddNewSchoolActivity_ViewBinding(final AddNewSchoolActivity target, View source) {
    this.target = target;

    View view;
    target.tvToolBarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolBarTitle, "field 'tvToolBarTitle'", AppCompatTextView.class);
    // Required lookups throw when the id is absent, and the quoted description names the field or
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tvToolBarReset, "field 'tvToolBarReset' and method 'onViewClicked'");
    target.tvToolBarReset = Utils.castView(view, R.id.tvToolBarReset, "field 'tvToolBarReset'", AppCompatTextView.class);
    tvToolBarResetView = view;
    // Reset and back both route to the same onViewClicked, which tells them apart by view id; the
    // debouncing listener ignores further clicks until a re-enable step, posted after the accepted
    // click, has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rvAddNewSchool = Utils.findRequiredViewAsType(source, R.id.rvAddNewSchool, "field 'rvAddNewSchool'", RecyclerView.class);
    target.clContainer = Utils.findRequiredViewAsType(source, R.id.clContainer, "field 'clContainer'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.ivToolBarBack, "method 'onViewClicked'");
    ivToolBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddNewSchoolActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of reaching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolBarTitle = null;
    target.tvToolBarReset = null;
    target.rvAddNewSchool = null;
    target.clContainer = null;

    tvToolBarResetView.setOnClickListener(null);
    tvToolBarResetView = null;
    ivToolBarBackView.setOnClickListener(null);
    ivToolBarBackView = null;
  }
}
