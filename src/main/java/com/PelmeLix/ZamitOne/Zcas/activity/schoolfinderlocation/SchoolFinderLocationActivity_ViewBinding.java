/*
 * Connects SchoolFinderLocationActivity's annotated fields and click handler to the views in its
 * layout, and undoes this on unbind. The one-argument constructor searches the window's decor
 * view. The two-argument one finds each required view by id, casts it to the field's type, and
 * gives the location label, continue button and back icon a debouncing listener that forwards to
 * onViewClicked. Those three views are kept in fields so unbind can remove their listeners after
 * nulling the activity's view fields.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.schoolfinderlocation;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Zcas.utils.CustomAutoCompleteTextView;

public class SchoolFinderLocationActivity_ViewBinding implements Unbinder {
  private SchoolFinderLocationActivity target;

  /**
   * Held only so unbind can detach the listener from this view.
   */
  private View tvDelectLocationClickView;

  private View btnContinueClickView;

  private View toolbarBackClickView;

  @UiThread
  public SchoolFinderLocationActivity_ViewBinding(SchoolFinderLocationActivity target) {
    // Searches the whole window, so every view inflated by setContentView can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchoolFinderLocationActivity_ViewBinding(final SchoolFinderLocationActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvToolbarSaveExit = Utils.findRequiredViewAsType(source, R.id.txt_toolbar_save_exit, "field 'tvToolbarSaveExit'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tvDelectLocation, "field 'tvDelectLocation' and method 'onViewClicked'");
    target.tvDelectLocation = Utils.castView(view, R.id.tvDelectLocation, "field 'tvDelectLocation'", AppCompatTextView.class);
    tvDelectLocationClickView = view;
    // The debouncing wrapper collapses rapid repeated taps before they reach onViewClicked, so a
    // double tap does not start the next screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'onViewClicked'");
    target.btnContinue = Utils.castView(view, R.id.btn_continue, "field 'btnContinue'", AppCompatButton.class);
    btnContinueClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.pbToolbarStep = Utils.findRequiredViewAsType(source, R.id.pb_toolbar_step, "field 'pbToolbarStep'", ProgressBar.class);
    target.txtToolbarStep = Utils.findRequiredViewAsType(source, R.id.txt_toolbar_step, "field 'txtToolbarStep'", TextView.class);
    target.tvErrorLocation = Utils.findRequiredViewAsType(source, R.id.tv_error_location, "field 'tvErrorLocation'", TextView.class);
    target.autoCompleteCitySearch = Utils.findRequiredViewAsType(source, R.id.autoCompleteCitySearch, "field 'autoCompleteCitySearch'", CustomAutoCompleteTextView.class);
    // The back icon has no field on the activity, so only its listener is bound.
    view = Utils.findRequiredView(source, R.id.iv_toolbar_back, "method 'onViewClicked'");
    toolbarBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolFinderLocationActivity target = this.target;
    // Fails fast on a second unbind because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarSaveExit = null;
    target.tvDelectLocation = null;
    target.btnContinue = null;
    target.pbToolbarStep = null;
    target.txtToolbarStep = null;
    target.tvErrorLocation = null;
    target.autoCompleteCitySearch = null;

    // The listeners capture the activity, so they are removed along with the field references.
    tvDelectLocationClickView.setOnClickListener(null);
    tvDelectLocationClickView = null;
    btnContinueClickView.setOnClickListener(null);
    btnContinueClickView = null;
    toolbarBackClickView.setOnClickListener(null);
    toolbarBackClickView = null;
  }
}
