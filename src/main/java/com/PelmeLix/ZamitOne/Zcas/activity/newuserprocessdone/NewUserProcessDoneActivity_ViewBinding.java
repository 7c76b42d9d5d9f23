/*
 * Connects NewUserProcessDoneActivity's view fields to the views in a root view. It also routes
 * clicks on four views (refresh, save-and-exit, main button, back arrow) to the single
 * onViewClicked handler. The constructor must run after the layout is set, because each lookup is
 * a required one. unbind reverses every step.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.newuserprocessdone;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.PelmeLix.ZamitOne.R;

public class NewUserProcessDoneActivity_ViewBinding implements Unbinder {
  private NewUserProcessDoneActivity target;

  private View btEmptyRefreshView;

  private View txtToolbarSaveExitView;

  private View buttonView;

  private View ivToolbarBackView;

  /**
   * Uses the window's decor view as the search root, so the whole layout is searched.
   */
  public NewUserProcessDoneActivity_ViewBinding(NewUserProcessDoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewUserProcessDoneActivity_ViewBinding(final NewUserProcessDoneActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or has the wrong type, and its message
    // names the field so the failure can be traced.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.pbToolbarStep = Utils.findRequiredViewAsType(source, R.id.pb_toolbar_step, "field 'pbToolbarStep'", ProgressBar.class);
    target.txttoolbarstep = Utils.findRequiredViewAsType(source, R.id.txt_toolbar_step, "field 'txttoolbarstep'", TextView.class);
    target.clRoot = Utils.findRequiredViewAsType(source, R.id.clRoot, "field 'clRoot'", ConstraintLayout.class);
    target.tvEmptyMessage = Utils.findRequiredViewAsType(source, R.id.tvEmptyMessage, "field 'tvEmptyMessage'", AppCompatTextView.class);
    // Views that both fill a field and take a click are looked up once, cast, and kept so unbind
    // can detach their listener.
    view = Utils.findRequiredView(source, R.id.btEmptyRefresh, "field 'btEmptyRefresh' and method 'onViewClicked'");
    target.btEmptyRefresh = Utils.castView(view, R.id.btEmptyRefresh, "field 'btEmptyRefresh'", AppCompatButton.class);
    btEmptyRefreshView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled, so a double tap does not, for example, start two dashboard launches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lyEmptyView = Utils.findRequiredViewAsType(source, R.id.lyEmptyView, "field 'lyEmptyView'", ConstraintLayout.class);
    target.textSchMessage = Utils.findRequiredViewAsType(source, R.id.textSchMessage, "field 'textSchMessage'", AppCompatTextView.class);
    target.txtUser = Utils.findRequiredViewAsType(source, R.id.txtUser, "field 'txtUser'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.txt_toolbar_save_exit, "field 'txt_toolbar_save_exit' and method 'onViewClicked'");
    target.txt_toolbar_save_exit = Utils.castView(view, R.id.txt_toolbar_save_exit, "field 'txt_toolbar_save_exit'", AppCompatTextView.class);
    txtToolbarSaveExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views used only for clicks are not stored on the activity, only in this binding.
    view = Utils.findRequiredView(source, R.id.button, "method 'onViewClicked'");
    buttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_toolbar_back, "method 'onViewClicked'");
    ivToolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewUserProcessDoneActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields and listeners means the views no longer hold references to the activity
    // through their click handlers.
    target.recyclerView = null;
    target.pbToolbarStep = null;
    target.txttoolbarstep = null;
    target.clRoot = null;
    target.tvEmptyMessage = null;
    target.btEmptyRefresh = null;
    target.lyEmptyView = null;
    target.textSchMessage = null;
    target.txtUser = null;
    target.txt_toolbar_save_exit = null;

    btEmptyRefreshView.setOnClickListener(null);
    btEmptyRefreshView = null;
    txtToolbarSaveExitView.setOnClickListener(null);
    txtToolbarSaveExitView = null;
    buttonView.setOnClickListener(null);
    buttonView = null;
    ivToolbarBackView.setOnClickListener(null);
    ivToolbarBackView = null;
  }
}
