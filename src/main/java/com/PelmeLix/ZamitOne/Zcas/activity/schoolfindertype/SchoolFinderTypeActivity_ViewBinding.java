/*
 * Connects the activity's layout to its fields and its click handling. Each view is looked up by
 * id in the given root and cast to its field's type. The refresh button, the next-step button and
 * the back arrow all forward clicks to onViewClicked, which tells them apart by id. The view
 * references kept here exist so that unbind can remove those listeners. unbind may run once: it
 * clears the activity link, nulls the fields and detaches the three listeners.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.schoolfindertype;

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

public class SchoolFinderTypeActivity_ViewBinding implements Unbinder {
  private SchoolFinderTypeActivity target;

  private View btEmptyRefreshView;

  private View buttonView;

  private View toolbarBackView;

  @UiThread
  public SchoolFinderTypeActivity_ViewBinding(SchoolFinderTypeActivity target) {
    // With no root given, the whole window's decor view is searched, so this must run after the
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchoolFinderTypeActivity_ViewBinding(final SchoolFinderTypeActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.pbToolbarStep = Utils.findRequiredViewAsType(source, R.id.pb_toolbar_step, "field 'pbToolbarStep'", ProgressBar.class);
    target.txtToolbarStep = Utils.findRequiredViewAsType(source, R.id.txt_toolbar_step, "field 'txtToolbarStep'", TextView.class);
    target.txt_toolbar_save_exit = Utils.findRequiredViewAsType(source, R.id.txt_toolbar_save_exit, "field 'txt_toolbar_save_exit'", TextView.class);
    target.clRoot = Utils.findRequiredViewAsType(source, R.id.clRoot, "field 'clRoot'", ConstraintLayout.class);
    target.tvEmptyMessage = Utils.findRequiredViewAsType(source, R.id.tvEmptyMessage, "field 'tvEmptyMessage'", AppCompatTextView.class);
    // The description names both the field and the method, for the error raised when the id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.btEmptyRefresh, "field 'btEmptyRefresh' and method 'onViewClicked'");
    target.btEmptyRefresh = Utils.castView(view, R.id.btEmptyRefresh, "field 'btEmptyRefresh'", AppCompatButton.class);
    btEmptyRefreshView = view;
    // The debouncing listener drops a click that arrives right after one it has already handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lyEmptyView = Utils.findRequiredViewAsType(source, R.id.lyEmptyView, "field 'lyEmptyView'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onViewClicked'");
    target.button = Utils.castView(view, R.id.button, "field 'button'", AppCompatButton.class);
    buttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back arrow has no field, only a click binding, so its view is kept just for unbinding.
    view = Utils.findRequiredView(source, R.id.iv_toolbar_back, "method 'onViewClicked'");
    toolbarBackView = view;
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
    SchoolFinderTypeActivity target = this.target;
    // Clearing this.target first makes a second unbind fail here instead of touching fields that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.pbToolbarStep = null;
    target.txtToolbarStep = null;
    target.txt_toolbar_save_exit = null;
    target.clRoot = null;
    target.tvEmptyMessage = null;
    target.btEmptyRefresh = null;
    target.lyEmptyView = null;
    target.button = null;

    btEmptyRefreshView.setOnClickListener(null);
    btEmptyRefreshView = null;
    buttonView.setOnClickListener(null);
    buttonView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
