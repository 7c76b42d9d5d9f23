/*
 * Binds four AppCompatTextView fields of NewFilterSearch (textFilter, tvTopZQ, tvBusFacility,
 * tvNearBy) to their views and sends clicks on each of them to the target's single onViewClicked,
 * which receives the clicked view. The constructor finds each view under the source, failing if
 * one is missing, and keeps a private reference to it. unbind uses those references to clear the
 * target's fields and detach the listeners, and it may run only once.
 */
package com.PelmeLix.ZamitOne.Activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.PelmeLix.ZamitOne.R;

public class NewFilterSearch_ViewBinding implements Unbinder {
  private NewFilterSearch target;

  public NewFilterSearch_ViewBinding(NewFilterSearch target) {
    // Searches from the window's decor view, so the whole activity layout is the search root.
    this(target, target.getWindow().getDecorView());
  }

  public NewFilterSearch_ViewBinding(final NewFilterSearch target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.textFilter, "field 'textFilter' and method 'onViewClicked'");
    target.textFilter = Utils.castView(view, R.id.textFilter, "field 'textFilter'", AppCompatTextView.class);
    view7f0a0987 = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive in quick succession, so a
    // fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTopZQ, "field 'tvTopZQ' and method 'onViewClicked'");
    target.tvTopZQ = Utils.castView(view, R.id.tvTopZQ, "field 'tvTopZQ'", AppCompatTextView.class);
    view7f0a0bba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBusFacility, "field 'tvBusFacility' and method 'onViewClicked'");
    target.tvBusFacility = Utils.castView(view, R.id.tvBusFacility, "field 'tvBusFacility'", AppCompatTextView.class);
    view7f0a0aac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNearBy, "field 'tvNearBy' and method 'onViewClicked'");
    target.tvNearBy = Utils.castView(view, R.id.tvNearBy, "field 'tvNearBy'", AppCompatTextView.class);
    view7f0a0b32 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewFilterSearch target = this.target;
    // A second unbind finds the target already null and throws, so each binding is torn down
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textFilter = null;
    target.tvTopZQ = null;
    target.tvBusFacility = null;
    target.tvNearBy = null;

    view7f0a0987.setOnClickListener(null);
    view7f0a0987 = null;
    view7f0a0bba.setOnClickListener(null);
    view7f0a0bba = null;
    view7f0a0aac.setOnClickListener(null);
    view7f0a0aac = null;
    view7f0a0b32.setOnClickListener(null);
    view7f0a0b32 = null;
  }

  /**
   * These private references exist only so that unbind can remove each click listener.
   */
  private View view7f0a0987;

  private View view7f0a0bba;

  private View view7f0a0aac;

  private View view7f0a0b32;
}
