/*
 * Connects SchoolFinderLocationActivity's title and city-search fields to their views. It routes
 * clicks on the back icon, the continue button and the detect-location text to the single
 * onViewClicked, which branches on the view id. Each of the three clicked views is kept in a field
 * so that unbind can remove its listener. unbind also nulls the two view fields, and it can run
 * only once.
 */
package com.PelmeLix.ZamitOne.zamitsearch.activity.schoolfinderlocation;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.zamitsearch.utils.CustomAutoCompleteTextView;

public class SchoolFinderLocationActivity_ViewBinding implements Unbinder {
  private SchoolFinderLocationActivity target;

  private View view7f0a0470;

  private View view7f0a00e9;

  private View view7f0a0ad2;

  @UiThread
  public SchoolFinderLocationActivity_ViewBinding(SchoolFinderLocationActivity target) {
    // Searches from the window's decor view, so ids anywhere in the activity's content are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchoolFinderLocationActivity_ViewBinding(final SchoolFinderLocationActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvToolBarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolBarTitle, "field 'tvToolBarTitle'", AppCompatTextView.class);
    // The layout must hold a CustomAutoCompleteTextView under this id, or binding throws here
    // instead of failing later.
    target.autoCompleteCitySearch = Utils.findRequiredViewAsType(source, R.id.autoCompleteCitySearch, "field 'autoCompleteCitySearch'", CustomAutoCompleteTextView.class);
    view = Utils.findRequiredView(source, R.id.ivToolBarBack, "method 'onViewClicked'");
    view7f0a0470 = view;
    // DebouncingOnClickListener ignores a further click that arrives before the main thread has
    // finished the current one. This keeps a quick double tap from opening the next screen twice.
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
    // Detect Location uses the same handler as the buttons, and onViewClicked tells the three
    // apart by id.
    view = Utils.findRequiredView(source, R.id.tvDetectLocation, "method 'onViewClicked'");
    view7f0a0ad2 = view;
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
    SchoolFinderLocationActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolBarTitle = null;
    target.autoCompleteCitySearch = null;

    // Removing the listeners drops their references to the activity, so the views no longer call
    // into a screen that has been unbound.
    view7f0a0470.setOnClickListener(null);
    view7f0a0470 = null;
    view7f0a00e9.setOnClickListener(null);
    view7f0a00e9 = null;
    view7f0a0ad2.setOnClickListener(null);
    view7f0a0ad2 = null;
  }
}
