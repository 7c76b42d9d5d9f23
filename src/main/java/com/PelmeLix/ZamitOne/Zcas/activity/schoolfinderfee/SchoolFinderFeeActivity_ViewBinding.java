/*
 * Connects SchoolFinderFeeActivity's fields and click handling to its layout, and later releases
 * them. The one-argument constructor binds against the activity window's decor view. The
 * two-argument one looks up each required view by id, assigns it after a type check, and gives the
 * refresh button, the main button and the toolbar back icon click listeners that forward to
 * onViewClicked. This class also holds those three views, so unbind can detach their listeners
 * after nulling the activity's fields. unbind may run only once.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.schoolfinderfee;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.PelmeLix.ZamitOne.R;

public class SchoolFinderFeeActivity_ViewBinding implements Unbinder {
  private SchoolFinderFeeActivity target;

  private View btEmptyRefreshView;

  private View buttonView;

  private View backView;

  @UiThread
  public SchoolFinderFeeActivity_ViewBinding(SchoolFinderFeeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchoolFinderFeeActivity_ViewBinding(final SchoolFinderFeeActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.txt_toolbar_save_exit = Utils.findRequiredViewAsType(source, R.id.txt_toolbar_save_exit, "field 'txt_toolbar_save_exit'", TextView.class);
    target.clRoot = Utils.findRequiredViewAsType(source, R.id.clRoot, "field 'clRoot'", ConstraintLayout.class);
    target.tvEmptyMessage = Utils.findRequiredViewAsType(source, R.id.tvEmptyMessage, "field 'tvEmptyMessage'", AppCompatTextView.class);
    View view;
    // Found as a plain View first because it serves two bindings, the btEmptyRefresh field and the
    // click handler. The description names both, so the error for a missing view mentions each of
    // them.
    view = Utils.findRequiredView(source, R.id.btEmptyRefresh, "field 'btEmptyRefresh' and method 'onViewClicked'");
    target.btEmptyRefresh = Utils.castView(view, R.id.btEmptyRefresh, "field 'btEmptyRefresh'", AppCompatButton.class);
    btEmptyRefreshView = view;
    // The debouncing listener collapses rapid repeated taps, so a double tap does not start two
    // requests or open two activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lyEmptyView = Utils.findRequiredViewAsType(source, R.id.lyEmptyView, "field 'lyEmptyView'", ConstraintLayout.class);
    target.txtToolbarStep = Utils.findRequiredViewAsType(source, R.id.txt_toolbar_step, "field 'txtToolbarStep'", TextView.class);
    target.pbToolbarStep = Utils.findRequiredViewAsType(source, R.id.pb_toolbar_step, "field 'pbToolbarStep'", ProgressBar.class);
    // The main button and the back icon have no field in the activity. They are kept only in this
    // class, which needs them to remove their listeners.
    view = Utils.findRequiredView(source, R.id.button, "method 'onViewClicked'");
    buttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_toolbar_back, "method 'onViewClicked'");
    backView = view;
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
    SchoolFinderFeeActivity target = this.target;
    // A second unbind throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.txt_toolbar_save_exit = null;
    target.clRoot = null;
    target.tvEmptyMessage = null;
    target.btEmptyRefresh = null;
    target.lyEmptyView = null;
    target.txtToolbarStep = null;
    target.pbToolbarStep = null;

    // Removing the listeners stops these views from forwarding clicks to an activity whose fields
    // are now null.
    btEmptyRefreshView.setOnClickListener(null);
    btEmptyRefreshView = null;
    buttonView.setOnClickListener(null);
    buttonView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
