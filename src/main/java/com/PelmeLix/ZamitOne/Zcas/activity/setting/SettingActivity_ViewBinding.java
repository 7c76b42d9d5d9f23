/*
 * Connects SettingActivity's annotated fields to views in its layout and wires its toolbar clicks.
 * The one-argument constructor searches under the window's decor view. The two-argument one
 * resolves each id and casts it to the field's type. For the four toolbar icons it also keeps the
 * view and attaches a DebouncingOnClickListener that forwards to target.onViewClicked. unbind
 * reverses all of this: it nulls the activity's fields, detaches the four listeners and drops the
 * kept views, and it may be called only once.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.PelmeLix.ZamitOne.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View ivToolbarBackView;

  private View ivToolbarSearchView;

  private View ivToolbarNotificationView;

  private View ivToolbarDrawerView;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // Using the decor view as the search root lets any view in the activity window be found, so
    // this must run after setContentView or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // The description string is only used in the exception message when the id is missing, since
    // findRequiredView throws rather than returning null.
    view = Utils.findRequiredView(source, R.id.iv_toolbar_back, "field 'ivToolbarBack' and method 'onViewClicked'");
    target.ivToolbarBack = Utils.castView(view, R.id.iv_toolbar_back, "field 'ivToolbarBack'", ImageView.class);
    // The raw view is kept in its own field so unbind can still clear its listener after the
    // activity's field has been nulled.
    ivToolbarBackView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap does not start the same activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtToolbarStep = Utils.findRequiredViewAsType(source, R.id.txt_toolbar_step, "field 'txtToolbarStep'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_toolbar_search, "field 'ivToolbarSearch' and method 'onViewClicked'");
    target.ivToolbarSearch = Utils.castView(view, R.id.iv_toolbar_search, "field 'ivToolbarSearch'", ImageView.class);
    ivToolbarSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_toolbar_notification, "field 'ivToolbarNotification' and method 'onViewClicked'");
    target.ivToolbarNotification = Utils.castView(view, R.id.iv_toolbar_notification, "field 'ivToolbarNotification'", ImageView.class);
    ivToolbarNotificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_toolbar_drawer, "field 'ivToolbarDrawer' and method 'onViewClicked'");
    target.ivToolbarDrawer = Utils.castView(view, R.id.iv_toolbar_drawer, "field 'ivToolbarDrawer'", ImageView.class);
    ivToolbarDrawerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llIcon = Utils.findRequiredViewAsType(source, R.id.ll_icon, "field 'llIcon'", LinearLayout.class);
    target.rvSettingList = Utils.findRequiredViewAsType(source, R.id.rvSettingList, "field 'rvSettingList'", RecyclerView.class);
    target.tvHomeToolBarTitle = Utils.findRequiredViewAsType(source, R.id.tvHomeToolBarTitle, "field 'tvHomeToolBarTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind throws instead of passing silently, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivToolbarBack = null;
    target.txtToolbarStep = null;
    target.linearLayout = null;
    target.ivToolbarSearch = null;
    target.ivToolbarNotification = null;
    target.ivToolbarDrawer = null;
    target.llIcon = null;
    target.rvSettingList = null;
    target.tvHomeToolBarTitle = null;

    // Listeners are removed through the kept views, because the matching activity fields were
    // already set to null above.
    ivToolbarBackView.setOnClickListener(null);
    ivToolbarBackView = null;
    ivToolbarSearchView.setOnClickListener(null);
    ivToolbarSearchView = null;
    ivToolbarNotificationView.setOnClickListener(null);
    ivToolbarNotificationView = null;
    ivToolbarDrawerView.setOnClickListener(null);
    ivToolbarDrawerView = null;
  }
}
