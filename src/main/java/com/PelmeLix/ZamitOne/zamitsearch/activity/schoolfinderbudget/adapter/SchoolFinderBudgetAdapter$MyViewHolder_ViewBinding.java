/*
 * Connects a SchoolFinderBudgetAdapter row holder to the title text and radio icon inside its item
 * view, and clears them on unbind. No click listeners are set here, because the adapter attaches
 * row clicks itself in onBindViewHolder.
 */
package com.PelmeLix.ZamitOne.zamitsearch.activity.schoolfinderbudget.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.PelmeLix.ZamitOne.R;

public class SchoolFinderBudgetAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SchoolFinderBudgetAdapter.MyViewHolder target;

  @UiThread
  public SchoolFinderBudgetAdapter$MyViewHolder_ViewBinding(SchoolFinderBudgetAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // source is the row's item view, so both ids are looked up inside that one row. A missing or
    // wrongly typed view throws when the holder is created.
    target.tvLocationTitle = Utils.findRequiredViewAsType(source, R.id.tvLocationTitle, "field 'tvLocationTitle'", AppCompatTextView.class);
    target.ivRadioIcon = Utils.findRequiredViewAsType(source, R.id.ivRadioIcon, "field 'ivRadioIcon'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolFinderBudgetAdapter.MyViewHolder target = this.target;
    // target is nulled on the first call, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLocationTitle = null;
    target.ivRadioIcon = null;
  }
}
