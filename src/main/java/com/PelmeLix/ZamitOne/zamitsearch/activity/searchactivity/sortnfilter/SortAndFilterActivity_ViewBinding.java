/*
 * Binds the sort-and-filter screen's views from a root view into the activity's fields. It sends
 * taps on the close icon and on the clear and apply buttons to the activity's onViewClicked. The
 * constructor looks up each view by id through Butter Knife's Utils, which throws if a required
 * view is missing or has the wrong type, so the layout must contain every listed id. The three
 * clickable views are also kept in this object's own fields so that unbind can detach their
 * listeners. unbind nulls every bound field on the activity and can run only once.
 */
package com.PelmeLix.ZamitOne.zamitsearch.activity.searchactivity.sortnfilter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.PelmeLix.ZamitOne.R;

public class SortAndFilterActivity_ViewBinding implements Unbinder {
  private SortAndFilterActivity target;

  /**
   * Holds the close icon view found in the constructor, so unbind can remove its click listener
   * after the activity's field has been nulled.
   */
  private View view7f0a043f;

  /**
   * Holds the clear-filter button view for the same listener cleanup in unbind.
   */
  private View view7f0a00e7;

  /**
   * Holds the apply-filter button view for the same listener cleanup in unbind.
   */
  private View view7f0a00e6;

  /**
   * Searches from the window's decor view, so it only works once the activity's content view has
   * been set; otherwise every required lookup fails.
   */
  public SortAndFilterActivity_ViewBinding(SortAndFilterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SortAndFilterActivity_ViewBinding(final SortAndFilterActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ivFilterClose, "field 'ivFilterClose' and method 'onViewClicked'");
    target.ivFilterClose = Utils.castView(view, R.id.ivFilterClose, "field 'ivFilterClose'", ImageView.class);
    view7f0a043f = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a fast double tap reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The close, clear and apply views all call the same onViewClicked, so the activity must
        // tell them apart by the id of the view passed in.
        target.onViewClicked(v);
      }
    });
    target.textFilterTitle = Utils.findRequiredViewAsType(source, R.id.textFilterTitle, "field 'textFilterTitle'", TextView.class);
    target.vwHlineTop = Utils.findRequiredView(source, R.id.vwHlineTop, "field 'vwHlineTop'");
    target.rvFilterMenu = Utils.findRequiredViewAsType(source, R.id.rvFilterMenu, "field 'rvFilterMenu'", RecyclerView.class);
    target.vwCenter = Utils.findRequiredView(source, R.id.vwCenter, "field 'vwCenter'");
    target.rvFilterOptions = Utils.findRequiredViewAsType(source, R.id.rvFilterOptions, "field 'rvFilterOptions'", RecyclerView.class);
    target.vwHlineBottom = Utils.findRequiredView(source, R.id.vwHlineBottom, "field 'vwHlineBottom'");
    view = Utils.findRequiredView(source, R.id.btnClearFilter, "field 'btnClearFilter' and method 'onViewClicked'");
    target.btnClearFilter = Utils.castView(view, R.id.btnClearFilter, "field 'btnClearFilter'", AppCompatButton.class);
    view7f0a00e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnApplyFilter, "field 'btnApplyFilter' and method 'onViewClicked'");
    target.btnApplyFilter = Utils.castView(view, R.id.btnApplyFilter, "field 'btnApplyFilter'", AppCompatButton.class);
    view7f0a00e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.clBottomBtn = Utils.findRequiredViewAsType(source, R.id.clBottomBtn, "field 'clBottomBtn'", ConstraintLayout.class);
    target.clRoot = Utils.findRequiredViewAsType(source, R.id.clRoot, "field 'clRoot'", ConstraintLayout.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", ProgressBar.class);
    target.etSchoolName = Utils.findRequiredViewAsType(source, R.id.etSchoolName, "field 'etSchoolName'", AppCompatEditText.class);
    target.rvFilterOptionsSearch = Utils.findRequiredViewAsType(source, R.id.rvFilterOptionsSearch, "field 'rvFilterOptionsSearch'", RecyclerView.class);
    target.llFilterOptionsSearch = Utils.findRequiredViewAsType(source, R.id.llFilterOptionsSearch, "field 'llFilterOptionsSearch'", LinearLayoutCompat.class);

  }

  @Override
  public void unbind() {
    SortAndFilterActivity target = this.target;
    // A null target means bindings were already cleared, so a repeated unbind fails loudly instead
    // of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFilterClose = null;
    target.textFilterTitle = null;
    target.vwHlineTop = null;
    target.rvFilterMenu = null;
    target.vwCenter = null;
    target.rvFilterOptions = null;
    target.vwHlineBottom = null;
    target.btnClearFilter = null;
    target.btnApplyFilter = null;
    target.clBottomBtn = null;
    target.clRoot = null;
    target.loader = null;
    target.etSchoolName = null;
    target.rvFilterOptionsSearch = null;
    target.llFilterOptionsSearch = null;

    // Removing the listeners stops these views from calling back into the activity after its
    // fields have been cleared.
    view7f0a043f.setOnClickListener(null);
    view7f0a043f = null;
    view7f0a00e7.setOnClickListener(null);
    view7f0a00e7 = null;
    view7f0a00e6.setOnClickListener(null);
    view7f0a00e6 = null;
  }
}
