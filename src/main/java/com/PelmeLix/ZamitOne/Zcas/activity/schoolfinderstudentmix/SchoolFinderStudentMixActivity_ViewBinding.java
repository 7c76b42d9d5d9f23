/*
 * Wires the school-finder student-mix activity to its layout. The constructor finds each required
 * view by id, stores it in the activity's fields, and routes clicks on the refresh, continue and
 * back views to onViewClicked. The three clickable views are also kept here, so unbind() can
 * detach their listeners after nulling every bound field; a second unbind() fails.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.schoolfinderstudentmix;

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

public class SchoolFinderStudentMixActivity_ViewBinding implements Unbinder {
  private SchoolFinderStudentMixActivity target;

  private View btEmptyRefreshView;

  private View buttonView;

  private View ivToolbarBackView;

  @UiThread
  public SchoolFinderStudentMixActivity_ViewBinding(SchoolFinderStudentMixActivity target) {
    // Without an explicit root, views are searched from the window's decor view, so binding must
    // come after setContentView, as it does in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchoolFinderStudentMixActivity_ViewBinding(final SchoolFinderStudentMixActivity target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.txt_toolbar_save_exit = Utils.findRequiredViewAsType(source, R.id.txt_toolbar_save_exit, "field 'txt_toolbar_save_exit'", TextView.class);
    target.clRoot = Utils.findRequiredViewAsType(source, R.id.clRoot, "field 'clRoot'", ConstraintLayout.class);
    target.tvEmptyMessage = Utils.findRequiredViewAsType(source, R.id.tvEmptyMessage, "field 'tvEmptyMessage'", AppCompatTextView.class);
    // One lookup serves both the field and the click handler; castView then checks the type
    // separately and fails if the view is not an AppCompatButton.
    view = Utils.findRequiredView(source, R.id.btEmptyRefresh, "field 'btEmptyRefresh' and method 'onViewClicked'");
    target.btEmptyRefresh = Utils.castView(view, R.id.btEmptyRefresh, "field 'btEmptyRefresh'", AppCompatButton.class);
    btEmptyRefreshView = view;
    // The debouncing listener suppresses rapid repeat taps before passing the view to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lyEmptyView = Utils.findRequiredViewAsType(source, R.id.lyEmptyView, "field 'lyEmptyView'", ConstraintLayout.class);
    target.txtToolbarStep = Utils.findRequiredViewAsType(source, R.id.txt_toolbar_step, "field 'txtToolbarStep'", TextView.class);
    target.pbToolbarStep = Utils.findRequiredViewAsType(source, R.id.pb_toolbar_step, "field 'pbToolbarStep'", ProgressBar.class);
    // The continue and back views are only click targets, so they are looked up without a type and
    // no activity field is set.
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
    SchoolFinderStudentMixActivity target = this.target;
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

    // Listeners are removed so these views no longer point back at the activity through the
    // callbacks.
    btEmptyRefreshView.setOnClickListener(null);
    btEmptyRefreshView = null;
    buttonView.setOnClickListener(null);
    buttonView = null;
    ivToolbarBackView.setOnClickListener(null);
    ivToolbarBackView = null;
  }
}
