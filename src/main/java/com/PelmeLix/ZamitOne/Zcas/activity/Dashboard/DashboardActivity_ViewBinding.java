/*
 * Looks up the dashboard's views under a root view and stores them into DashboardActivity's
 * fields. It also sends clicks from nine of those views to the activity's single onViewClicked
 * handler. The constructor must run once the layout exists, since each lookup throws when an id is
 * missing or the view has the wrong type. unbind undoes all of it exactly once: it first nulls the
 * activity's view fields, then detaches every listener this class attached.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.Dashboard;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.PelmeLix.ZamitOne.R;

public class DashboardActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and reset to null by unbind; a null value is how a second unbind call
   * is detected.
   */
  private DashboardActivity target;

  /**
   * Each ...ViewRef field keeps the view a click listener was put on, so unbind can still detach
   * it after the activity's own fields are nulled.
   */
  private View ivToolbarBackViewRef;
  private View ivToolbarSearchViewRef;
  private View ivToolbarNotificationViewRef;
  private View ivToolbarDrawerViewRef;
  private View tvAppSubViewRef;
  private View tvSavedDraftsViewRef;
  private View tvSchoolBookmardViewRef;
  private View btnStartNewAppViewRef;
  private View btEmptyRefreshViewRef;

  public DashboardActivity_ViewBinding(DashboardActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set; otherwise the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public DashboardActivity_ViewBinding(final DashboardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the description string names the field and
    // handler so that error message can point at them.
    view = Utils.findRequiredView(source, R.id.iv_toolbar_back, "field 'ivToolbarBack' and method 'onViewClicked'");
    // castView then checks that the found view really is an ImageView and throws with a similar
    // message if it is not.
    target.ivToolbarBack = Utils.castView(view, R.id.iv_toolbar_back, "field 'ivToolbarBack'", ImageView.class);
    ivToolbarBackViewRef = view;
    // The debouncing listener ignores further clicks until the main thread has run the re-enable
    // task it posts, so a rapid double tap calls doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine clickable views call this same handler; the view passed in is the only thing
        // that lets the activity tell them apart.
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and cast in one call and get no ...ViewRef
    // field, since unbind has no listener to remove from them.
    target.txtToolbarStep = Utils.findRequiredViewAsType(source, R.id.txt_toolbar_step, "field 'txtToolbarStep'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_toolbar_search, "field 'ivToolbarSearch' and method 'onViewClicked'");
    target.ivToolbarSearch = Utils.castView(view, R.id.iv_toolbar_search, "field 'ivToolbarSearch'", ImageView.class);
    ivToolbarSearchViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_toolbar_notification, "field 'ivToolbarNotification' and method 'onViewClicked'");
    target.ivToolbarNotification = Utils.castView(view, R.id.iv_toolbar_notification, "field 'ivToolbarNotification'", ImageView.class);
    ivToolbarNotificationViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_toolbar_drawer, "field 'ivToolbarDrawer' and method 'onViewClicked'");
    target.ivToolbarDrawer = Utils.castView(view, R.id.iv_toolbar_drawer, "field 'ivToolbarDrawer'", ImageView.class);
    ivToolbarDrawerViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llIcon = Utils.findRequiredViewAsType(source, R.id.ll_icon, "field 'llIcon'", LinearLayout.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", AppCompatTextView.class);
    target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tvSelect, "field 'tvSelect'", AppCompatTextView.class);
    target.tvProfileDis = Utils.findRequiredViewAsType(source, R.id.tvProfileDis, "field 'tvProfileDis'", AppCompatTextView.class);
    target.rvPrfile = Utils.findRequiredViewAsType(source, R.id.rvPrfile, "field 'rvPrfile'", RecyclerView.class);
    // tvAppSub, tvSavedDrafts and tvSchoolBookmard are text views but are wired as clickable,
    // sharing the same handler as the buttons.
    view = Utils.findRequiredView(source, R.id.tvAppSub, "field 'tvAppSub' and method 'onViewClicked'");
    target.tvAppSub = Utils.castView(view, R.id.tvAppSub, "field 'tvAppSub'", AppCompatTextView.class);
    tvAppSubViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSavedDrafts, "field 'tvSavedDrafts' and method 'onViewClicked'");
    target.tvSavedDrafts = Utils.castView(view, R.id.tvSavedDrafts, "field 'tvSavedDrafts'", AppCompatTextView.class);
    tvSavedDraftsViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSchoolBookmard, "field 'tvSchoolBookmard' and method 'onViewClicked'");
    target.tvSchoolBookmard = Utils.castView(view, R.id.tvSchoolBookmard, "field 'tvSchoolBookmard'", AppCompatTextView.class);
    tvSchoolBookmardViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.horizontalview = Utils.findRequiredViewAsType(source, R.id.horizontalview, "field 'horizontalview'", HorizontalScrollView.class);
    target.rvCategory = Utils.findRequiredViewAsType(source, R.id.rvCategory, "field 'rvCategory'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnStartNewApp, "field 'btnStartNewApp' and method 'onViewClicked'");
    target.btnStartNewApp = Utils.castView(view, R.id.btnStartNewApp, "field 'btnStartNewApp'", AppCompatButton.class);
    btnStartNewAppViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // nsRoot is filled from the clRoot id and must be a CoordinatorLayout in the layout.
    target.nsRoot = Utils.findRequiredViewAsType(source, R.id.clRoot, "field 'nsRoot'", CoordinatorLayout.class);
    target.tvEmptyMessage = Utils.findRequiredViewAsType(source, R.id.tvEmptyMessage, "field 'tvEmptyMessage'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.btEmptyRefresh, "field 'btEmptyRefresh' and method 'onViewClicked'");
    target.btEmptyRefresh = Utils.castView(view, R.id.btEmptyRefresh, "field 'btEmptyRefresh'", AppCompatButton.class);
    btEmptyRefreshViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lyEmptyView = Utils.findRequiredViewAsType(source, R.id.lyEmptyView, "field 'lyEmptyView'", ConstraintLayout.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tvNodata, "field 'tvNodata'", TextView.class);
    target.notificationCount = Utils.findRequiredViewAsType(source, R.id.notificationCount, "field 'notificationCount'", TextView.class);
    target.nsNoDataFound = Utils.findRequiredViewAsType(source, R.id.nsNoDataFound, "field 'nsNoDataFound'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    DashboardActivity target = this.target;
    // Calling unbind twice throws here instead of failing later on the already-null ...ViewRef
    // fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so the check above trips on any later call.
    this.target = null;

    // Nulling the fields drops the activity's references to its views, so they are not held past
    // the old layout.
    target.ivToolbarBack = null;
    target.txtToolbarStep = null;
    target.linearLayout = null;
    target.ivToolbarSearch = null;
    target.ivToolbarNotification = null;
    target.ivToolbarDrawer = null;
    target.llIcon = null;
    target.tvUserName = null;
    target.tvSelect = null;
    target.tvProfileDis = null;
    target.rvPrfile = null;
    target.tvAppSub = null;
    target.tvSavedDrafts = null;
    target.tvSchoolBookmard = null;
    target.horizontalview = null;
    target.rvCategory = null;
    target.btnStartNewApp = null;
    target.nsRoot = null;
    target.tvEmptyMessage = null;
    target.btEmptyRefresh = null;
    target.lyEmptyView = null;
    target.tvNodata = null;
    target.notificationCount = null;
    target.nsNoDataFound = null;

    // Removing each listener breaks the view's reference to the anonymous listener, which itself
    // captures target.
    ivToolbarBackViewRef.setOnClickListener(null);
    ivToolbarBackViewRef = null;
    ivToolbarSearchViewRef.setOnClickListener(null);
    ivToolbarSearchViewRef = null;
    ivToolbarNotificationViewRef.setOnClickListener(null);
    ivToolbarNotificationViewRef = null;
    ivToolbarDrawerViewRef.setOnClickListener(null);
    ivToolbarDrawerViewRef = null;
    tvAppSubViewRef.setOnClickListener(null);
    tvAppSubViewRef = null;
    tvSavedDraftsViewRef.setOnClickListener(null);
    tvSavedDraftsViewRef = null;
    tvSchoolBookmardViewRef.setOnClickListener(null);
    tvSchoolBookmardViewRef = null;
    btnStartNewAppViewRef.setOnClickListener(null);
    btnStartNewAppViewRef = null;
    btEmptyRefreshViewRef.setOnClickListener(null);
    btEmptyRefreshViewRef = null;
  }
}
