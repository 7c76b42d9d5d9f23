/*
 * Connects SortAndFilterActivity's annotated fields to views found in a layout and routes clicks
 * on the close, clear and apply views to onViewClicked. The constructor looks up each view by id
 * and fails on a missing one, so it has to run after the content view is set. unbind reverses the
 * work: it nulls every field and detaches the three click listeners, whose views it kept for that
 * purpose.
 */
package com.PelmeLix.ZamitOne.zamitsearch.activity.sortnfilter;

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

  private View view7f0a043f;

  private View view7f0a00e7;

  private View view7f0a00e6;

  public SortAndFilterActivity_ViewBinding(SortAndFilterActivity target) {
    // Uses the window's decor view as the root to search, which covers the activity's whole
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public SortAndFilterActivity_ViewBinding(final SortAndFilterActivity target, View source) {
    this.target = target;

    View view;
    // The error text names both the field and the method, so a missing view reports which binding
    // needed it.
    view = Utils.findRequiredView(source, R.id.ivFilterClose, "field 'ivFilterClose' and method 'onViewClicked'");
    target.ivFilterClose = Utils.castView(view, R.id.ivFilterClose, "field 'ivFilterClose'", ImageView.class);
    // The view is kept so that unbind can remove its listener later.
    view7f0a043f = view;
    // ButterKnife's DebouncingOnClickListener ignores a click arriving right after one it just
    // handled, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.textFilterTitle = Utils.findRequiredViewAsType(source, R.id.textFilterTitle, "field 'textFilterTitle'", TextView.class);
    // Plain View fields need no cast, so the lookup result is assigned directly.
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
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnApplyFilter, "field 'btnApplyFilter' and method 'onViewClicked'");
    target.btnApplyFilter = Utils.castView(view, R.id.btnApplyFilter, "field 'btnApplyFilter'", AppCompatButton.class);
    view7f0a00e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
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
    // A second call to unbind throws instead of doing nothing.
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

    // Listeners are detached through the separately kept view references, since the fields above
    // are already null.
    view7f0a043f.setOnClickListener(null);
    view7f0a043f = null;
    view7f0a00e7.setOnClickListener(null);
    view7f0a00e7 = null;
    view7f0a00e6.setOnClickListener(null);
    view7f0a00e6 = null;
  }
}
