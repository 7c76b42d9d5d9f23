/*
 * Wires KnowAboutActivity's annotated fields and click handler to the views in its layout. The
 * one-argument constructor searches the window's decor view; the two-argument one looks up each
 * required id, assigns the typed view to the activity, and attaches debounced click listeners to
 * the refresh button and close icon that both call onViewClicked. unbind reverses this, nulling
 * the fields and detaching the listeners so the views no longer reference the activity.
 */
package com.PelmeLix.ZamitOne.Zcas.dialog.knowabout;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.PelmeLix.ZamitOne.R;

public class KnowAboutActivity_ViewBinding implements Unbinder {
  private KnowAboutActivity target;

  private View btEmptyRefreshView;

  private View imgCloseView;

  public KnowAboutActivity_ViewBinding(KnowAboutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public KnowAboutActivity_ViewBinding(final KnowAboutActivity target, View source) {
    this.target = target;

    View view;
    target.rvSimpleStep = Utils.findRequiredViewAsType(source, R.id.rvSimpleStep, "field 'rvSimpleStep'", RecyclerView.class);
    target.rvFeesCharges = Utils.findRequiredViewAsType(source, R.id.rvFees_charges, "field 'rvFeesCharges'", RecyclerView.class);
    target.rvAboutDesc = Utils.findRequiredViewAsType(source, R.id.rvAboutDesc, "field 'rvAboutDesc'", RecyclerView.class);
    target.tvEmptyMessage = Utils.findRequiredViewAsType(source, R.id.tvEmptyMessage, "field 'tvEmptyMessage'", AppCompatTextView.class);
    // The refresh button is both a field and a click target, so it is found once as a plain View,
    // cast for the field, and kept in btEmptyRefreshView so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.btEmptyRefresh, "field 'btEmptyRefresh' and method 'onViewClicked'");
    target.btEmptyRefresh = Utils.castView(view, R.id.btEmptyRefresh, "field 'btEmptyRefresh'", AppCompatButton.class);
    btEmptyRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.lyEmptyView = Utils.findRequiredViewAsType(source, R.id.lyEmptyView, "field 'lyEmptyView'", ConstraintLayout.class);
    target.nsRoot = Utils.findRequiredViewAsType(source, R.id.clRoot, "field 'nsRoot'", NestedScrollView.class);
    // The close icon has no field, only a click binding, so only its listener and view reference
    // are kept.
    view = Utils.findRequiredView(source, R.id.imgClose, "method 'onViewClicked'");
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    KnowAboutActivity target = this.target;
    // Calling unbind twice throws because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSimpleStep = null;
    target.rvFeesCharges = null;
    target.rvAboutDesc = null;
    target.tvEmptyMessage = null;
    target.btEmptyRefresh = null;
    target.lyEmptyView = null;
    target.nsRoot = null;

    btEmptyRefreshView.setOnClickListener(null);
    btEmptyRefreshView = null;
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
  }
}
