/*
 * Connects KidSelectionPopup's annotated fields and its click handler to the views in its layout,
 * and undoes that on unbind. Each field is looked up by id in the given root view, must exist and
 * is cast to its declared type. The four clickable views are kept so their listeners can be
 * cleared later. Every click goes through a debouncing listener to the single onViewClicked
 * handler. The lookups need inflated views, which is why the popup binds after setContentView.
 */
package com.PelmeLix.ZamitOne.Zcas.dialog.kidselectionpopup;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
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

public class KidSelectionPopup_ViewBinding implements Unbinder {
  /**
   * The popup whose fields are filled; unbind sets it to null, which also marks the binding as
   * used up.
   */
  private KidSelectionPopup target;

  /**
   * Clickable views are kept only so unbind can detach their listeners.
   */
  private View btnCreateProfileView;

  private View btnContinueView;

  private View btEmptyRefreshView;

  private View ivCloseView;

  @UiThread
  public KidSelectionPopup_ViewBinding(KidSelectionPopup target) {
    // Without an explicit root, the search runs in the dialog window's decor view, which holds the
    // content set in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KidSelectionPopup_ViewBinding(final KidSelectionPopup target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type throws here, so a layout mismatch shows up at bind
    // time instead of as a later null field.
    target.txtSelect = Utils.findRequiredViewAsType(source, R.id.txtSelect, "field 'txtSelect'", TextView.class);
    target.txtProfileDis = Utils.findRequiredViewAsType(source, R.id.txtProfileDis, "field 'txtProfileDis'", TextView.class);
    target.rvChild = Utils.findRequiredViewAsType(source, R.id.rvChild, "field 'rvChild'", RecyclerView.class);
    // A view that is both a field and a click target is found once, cast for the field, then kept
    // for its listener.
    view = Utils.findRequiredView(source, R.id.btnCreateProfile, "field 'btnCreateProfile' and method 'onViewClicked'");
    target.btnCreateProfile = Utils.castView(view, R.id.btnCreateProfile, "field 'btnCreateProfile'", Button.class);
    btnCreateProfileView = view;
    // DebouncingOnClickListener drops clicks that arrive before the reset it posts to the main
    // thread, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnContinue, "field 'btnContinue' and method 'onViewClicked'");
    target.btnContinue = Utils.castView(view, R.id.btnContinue, "field 'btnContinue'", Button.class);
    btnContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", ConstraintLayout.class);
    target.clRoot = Utils.findRequiredViewAsType(source, R.id.clRoot, "field 'clRoot'", ConstraintLayout.class);
    target.tvEmptyMessage = Utils.findRequiredViewAsType(source, R.id.tvEmptyMessage, "field 'tvEmptyMessage'", AppCompatTextView.class);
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
    target.mapContainer = Utils.findRequiredViewAsType(source, R.id.mapContainer, "field 'mapContainer'", RelativeLayout.class);
    // ivClose has a handler but no field, so it is only looked up and kept for its listener, never
    // cast or stored on the popup.
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'onViewClicked'");
    ivCloseView = view;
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
    KidSelectionPopup target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the popup's references to its views.
    target.txtSelect = null;
    target.txtProfileDis = null;
    target.rvChild = null;
    target.btnCreateProfile = null;
    target.btnContinue = null;
    target.llBottom = null;
    target.clRoot = null;
    target.tvEmptyMessage = null;
    target.btEmptyRefresh = null;
    target.lyEmptyView = null;
    target.mapContainer = null;

    // Listeners are removed so the views no longer call back into the popup.
    btnCreateProfileView.setOnClickListener(null);
    btnCreateProfileView = null;
    btnContinueView.setOnClickListener(null);
    btnContinueView = null;
    btEmptyRefreshView.setOnClickListener(null);
    btEmptyRefreshView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
