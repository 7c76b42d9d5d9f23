/*
 * Connects SchoolListActivity to its layout. The list view is looked up into its field. The filter
 * button and the three chips are each looked up once, stored in the activity's field and given a
 * click listener, while the back icon only gets a listener. Every listener forwards to
 * onViewClicked, which tells the views apart by id. Each clickable view is kept in its own field
 * so unbind can remove its listener.
 */
package com.PelmeLix.ZamitOne.zamitsearch.activity.schoollist;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.PelmeLix.ZamitOne.R;

public class SchoolListActivity_ViewBinding implements Unbinder {
  private SchoolListActivity target;

  private View view2131364231;

  private View view2131364794;

  private View view2131364524;

  private View view2131364658;

  private View view2131362928;

  public SchoolListActivity_ViewBinding(SchoolListActivity target) {
    // Using the decor view as the search root covers the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  public SchoolListActivity_ViewBinding(final SchoolListActivity target, View source) {
    this.target = target;

    View view;
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    // The description names both the field and the method, so a missing id gives a message naming
    // what depended on it.
    view = Utils.findRequiredView(source, R.id.textFilter, "field 'textFilter' and method 'onViewClicked'");
    // castView throws IllegalStateException if the view found is not an AppCompatTextView; the
    // field and the listener then share the same view object.
    target.textFilter = Utils.castView(view, R.id.textFilter, "field 'textFilter'", AppCompatTextView.class);
    view2131364231 = view;
    // DebouncingOnClickListener ignores clicks that come in quick succession, so a fast double tap
    // does not start SortAndFilterActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTopZQ, "field 'tvTopZQ' and method 'onViewClicked'");
    target.tvTopZQ = Utils.castView(view, R.id.tvTopZQ, "field 'tvTopZQ'", AppCompatTextView.class);
    view2131364794 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBusFacility, "field 'tvBusFacility' and method 'onViewClicked'");
    target.tvBusFacility = Utils.castView(view, R.id.tvBusFacility, "field 'tvBusFacility'", AppCompatTextView.class);
    view2131364524 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNearBy, "field 'tvNearBy' and method 'onViewClicked'");
    target.tvNearBy = Utils.castView(view, R.id.tvNearBy, "field 'tvNearBy'", AppCompatTextView.class);
    view2131364658 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivToolBarBack, "method 'onViewClicked'");
    view2131362928 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SchoolListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind fail at the check above.
    this.target = null;

    target.rvList = null;
    target.textFilter = null;
    target.tvTopZQ = null;
    target.tvBusFacility = null;
    target.tvNearBy = null;

    // Removing each listener releases the anonymous listener objects, which hold the activity as
    // target.
    view2131364231.setOnClickListener(null);
    view2131364231 = null;
    view2131364794.setOnClickListener(null);
    view2131364794 = null;
    view2131364524.setOnClickListener(null);
    view2131364524 = null;
    view2131364658.setOnClickListener(null);
    view2131364658 = null;
    view2131362928.setOnClickListener(null);
    view2131362928 = null;
  }
}
