/*
 * Butter Knife binding for the board activity: it finds each annotated view by id, stores it on
 * the activity, and wires the three clickable views to onViewClicked through
 * DebouncingOnClickListener, which drops extra clicks landing in the same frame. The one-argument
 * constructor searches the window's decor view, so the content view must already be set. unbind
 * nulls the fields, removes the listeners and can run only once.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.schoolfinderboard;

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

public class SchoolFinderBoardActivity_ViewBinding implements Unbinder {
  private SchoolFinderBoardActivity target;

  /**
   * The clickable views are kept here only so unbind can detach their listeners; button and the
   * back arrow have no field on the activity.
   */
  private View btEmptyRefreshView;

  private View buttonView;

  private View ivToolbarBackView;

  @UiThread
  public SchoolFinderBoardActivity_ViewBinding(SchoolFinderBoardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchoolFinderBoardActivity_ViewBinding(final SchoolFinderBoardActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.txt_toolbar_save_exit = Utils.findRequiredViewAsType(source, R.id.txt_toolbar_save_exit, "field 'txt_toolbar_save_exit'", TextView.class);
    target.clRoot = Utils.findRequiredViewAsType(source, R.id.clRoot, "field 'clRoot'", ConstraintLayout.class);
    target.tvEmptyMessage = Utils.findRequiredViewAsType(source, R.id.tvEmptyMessage, "field 'tvEmptyMessage'", AppCompatTextView.class);
    // btEmptyRefresh is both a field and a click target, so it is found once, then cast and given
    // the listener. The message names both uses if the id is missing.
    view = Utils.findRequiredView(source, R.id.btEmptyRefresh, "field 'btEmptyRefresh' and method 'onViewClicked'");
    target.btEmptyRefresh = Utils.castView(view, R.id.btEmptyRefresh, "field 'btEmptyRefresh'", AppCompatButton.class);
    btEmptyRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lyEmptyView = Utils.findRequiredViewAsType(source, R.id.lyEmptyView, "field 'lyEmptyView'", ConstraintLayout.class);
    target.txtToolbarStep = Utils.findRequiredViewAsType(source, R.id.txt_toolbar_step, "field 'txtToolbarStep'", TextView.class);
    target.pbToolbarStep = Utils.findRequiredViewAsType(source, R.id.pb_toolbar_step, "field 'pbToolbarStep'", ProgressBar.class);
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
  @CallSuper
  public void unbind() {
    SchoolFinderBoardActivity target = this.target;
    // Clearing target first makes a repeated call throw before it reaches the listener removal on
    // views already nulled.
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

    // Removing the listeners drops their reference to the activity, so views that outlive it do
    // not keep it in memory.
    btEmptyRefreshView.setOnClickListener(null);
    btEmptyRefreshView = null;
    buttonView.setOnClickListener(null);
    buttonView = null;
    ivToolbarBackView.setOnClickListener(null);
    ivToolbarBackView = null;
  }
}
