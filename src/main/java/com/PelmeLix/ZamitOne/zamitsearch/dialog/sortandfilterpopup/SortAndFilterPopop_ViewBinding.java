/*
 * Looks up each required view of a SortAndFilterPopop by id and stores it in the popup's fields.
 * It routes clicks on the close, clear, apply and empty-refresh views to the popup's single
 * onViewClicked handler. The one-argument constructor searches the window's decor view, and the
 * two-argument one searches any root it is given. unbind reverses this: it may run only once, and
 * afterwards the popup's view fields are null and the four click listeners are removed.
 */
package com.PelmeLix.ZamitOne.zamitsearch.dialog.sortandfilterpopup;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.PelmeLix.ZamitOne.R;

public class SortAndFilterPopop_ViewBinding implements Unbinder {
  private SortAndFilterPopop target;

  /**
   * Keeps the clickable views apart from the popup's fields, so unbind can still remove their
   * listeners after those fields have been nulled.
   */
  private View boundIvFilterClose;

  private View boundBtnClearFilter;

  private View boundBtnApplyFilter;

  private View boundBtEmptyRefresh;

  /**
   * Uses the window's decor view as the search root, so the window must already hold the popup's
   * layout or the lookups below throw.
   */
  public SortAndFilterPopop_ViewBinding(SortAndFilterPopop target) {
    this(target, target.getWindow().getDecorView());
  }

  public SortAndFilterPopop_ViewBinding(final SortAndFilterPopop target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id, and castView throws if the view
    // is not of the expected type; the description string names the field in that error.
    view = Utils.findRequiredView(source, R.id.ivFilterClose, "field 'ivFilterClose' and method 'onViewClicked'");
    target.ivFilterClose = Utils.castView(view, R.id.ivFilterClose, "field 'ivFilterClose'", ImageView.class);
    boundIvFilterClose = view;
    // The debouncing listener drops a second click that arrives before it re-enables itself, so a
    // fast double tap reaches onViewClicked once. The clicked view is passed on so the handler can
    // tell the four buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnClearFilter, "field 'btnClearFilter' and method 'onViewClicked'");
    target.btnClearFilter = Utils.castView(view, R.id.btnClearFilter, "field 'btnClearFilter'", Button.class);
    boundBtnClearFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnApplyFilter, "field 'btnApplyFilter' and method 'onViewClicked'");
    target.btnApplyFilter = Utils.castView(view, R.id.btnApplyFilter, "field 'btnApplyFilter'", Button.class);
    boundBtnApplyFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views that need no click handling are found and cast in one step.
    target.rvFilterMenu = Utils.findRequiredViewAsType(source, R.id.rvFilterMenu, "field 'rvFilterMenu'", RecyclerView.class);
    target.rvFilterOptions = Utils.findRequiredViewAsType(source, R.id.rvFilterOptions, "field 'rvFilterOptions'", RecyclerView.class);
    target.clRoot = Utils.findRequiredViewAsType(source, R.id.clRoot, "field 'clRoot'", ConstraintLayout.class);
    target.tvEmptyMessage = Utils.findRequiredViewAsType(source, R.id.tvEmptyMessage, "field 'tvEmptyMessage'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.btEmptyRefresh, "field 'btEmptyRefresh' and method 'onViewClicked'");
    target.btEmptyRefresh = Utils.castView(view, R.id.btEmptyRefresh, "field 'btEmptyRefresh'", AppCompatButton.class);
    boundBtEmptyRefresh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.lyEmptyView = Utils.findRequiredViewAsType(source, R.id.lyEmptyView, "field 'lyEmptyView'", ConstraintLayout.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", ProgressBar.class);
    target.etCityName = Utils.findRequiredViewAsType(source, R.id.etCityName, "field 'etCityName'", AppCompatEditText.class);
    target.rvFilterOptionsSearch = Utils.findRequiredViewAsType(source, R.id.rvFilterOptionsSearch, "field 'rvFilterOptionsSearch'", RecyclerView.class);
    target.llFilterOptionsSearch = Utils.findRequiredViewAsType(source, R.id.llFilterOptionsSearch, "field 'llFilterOptionsSearch'", LinearLayoutCompat.class);
  }

  @Override
  public void unbind() {
    SortAndFilterPopop target = this.target;
    // A second unbind fails at once instead of clearing a popup that was already detached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFilterClose = null;
    target.btnClearFilter = null;
    target.btnApplyFilter = null;
    target.rvFilterMenu = null;
    target.rvFilterOptions = null;
    target.clRoot = null;
    target.tvEmptyMessage = null;
    target.btEmptyRefresh = null;
    target.lyEmptyView = null;
    target.loader = null;
    target.etCityName = null;
    target.rvFilterOptionsSearch = null;
    target.llFilterOptionsSearch = null;

    // Removing the listeners drops the anonymous listeners' references to the popup, so the views
    // no longer keep it reachable.
    boundIvFilterClose.setOnClickListener(null);
    boundIvFilterClose = null;
    boundBtnClearFilter.setOnClickListener(null);
    boundBtnClearFilter = null;
    boundBtnApplyFilter.setOnClickListener(null);
    boundBtnApplyFilter = null;
    boundBtEmptyRefresh.setOnClickListener(null);
    boundBtEmptyRefresh = null;
  }
}
