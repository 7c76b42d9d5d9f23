/*
 * Connects SearchHomeActivity's fields to the views found under a root view. It routes clicks on
 * the back arrow and txtSchoolFinder to onViewClicked through debouncing listeners. As with the
 * other binding, the constructor looks up and casts each required view and keeps the two clickable
 * views. unbind clears the fields and both listeners exactly once.
 */
package com.PelmeLix.ZamitOne.zamitsearch.activity.searchactivity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.PelmeLix.ZamitOne.R;

public class SearchHomeActivity_ViewBinding implements Unbinder {
  private SearchHomeActivity target;

  /**
   * Holds the back-arrow view so unbind can clear its click listener.
   */
  private View view7f0a0470;

  /**
   * Holds the txtSchoolFinder view so unbind can clear its click listener.
   */
  private View view7f0a0dcf;

  public SearchHomeActivity_ViewBinding(SearchHomeActivity target) {
    // Searches the whole window, so it must run after the activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public SearchHomeActivity_ViewBinding(final SearchHomeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ivToolBarBack, "field 'ivToolBarBack' and method 'onViewClicked'");
    target.ivToolBarBack = Utils.castView(view, R.id.ivToolBarBack, "field 'ivToolBarBack'", AppCompatImageView.class);
    view7f0a0470 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvToolBarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolBarTitle, "field 'tvToolBarTitle'", AppCompatTextView.class);
    // tvToolBarReset is bound as a field only, with no listener attached here.
    target.tvToolBarReset = Utils.findRequiredViewAsType(source, R.id.tvToolBarReset, "field 'tvToolBarReset'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.txtSchoolFinder, "field 'txtSchoolFinder' and method 'onViewClicked'");
    target.txtSchoolFinder = Utils.castView(view, R.id.txtSchoolFinder, "field 'txtSchoolFinder'", AppCompatTextView.class);
    view7f0a0dcf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvSearchItem = Utils.findRequiredViewAsType(source, R.id.rvSearchItem, "field 'rvSearchItem'", RecyclerView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.llContainer, "field 'llContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SearchHomeActivity target = this.target;
    // Throws on a second call, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivToolBarBack = null;
    target.tvToolBarTitle = null;
    target.tvToolBarReset = null;
    target.txtSchoolFinder = null;
    target.rvSearchItem = null;
    target.llContainer = null;

    // Detaching the listeners releases their captured reference to the activity.
    view7f0a0470.setOnClickListener(null);
    view7f0a0470 = null;
    view7f0a0dcf.setOnClickListener(null);
    view7f0a0dcf = null;
  }
}
