/*
 * Connects a checkBoxViewHolder to the views inside its row layout. The constructor looks up three
 * children of the source view by id and stores them in the holder's fields, and unbind later sets
 * those fields to null. The calls must happen in that order, and each binding can be unbound only
 * once.
 */
package com.PelmeLix.ZamitOne.zamitsearch.activity.searchactivity.sortnfilter.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.PelmeLix.ZamitOne.R;

public class SortFilterOptionsAdapter$checkBoxViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled. unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private SortFilterOptionsAdapter.checkBoxViewHolder target;

  @UiThread
  public SortFilterOptionsAdapter$checkBoxViewHolder_ViewBinding(
      SortFilterOptionsAdapter.checkBoxViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is absent from the row layout or
    // the view has another class. A layout change therefore fails here rather than as a later
    // null.
    target.ivcheckBoxIcon = Utils.findRequiredViewAsType(source, R.id.ivcheckBoxIcon, "field 'ivcheckBoxIcon'", AppCompatImageView.class);
    target.tvcheckBoxTitle = Utils.findRequiredViewAsType(source, R.id.tvcheckBoxTitle, "field 'tvcheckBoxTitle'", AppCompatTextView.class);
    target.clRootCheckBox = Utils.findRequiredViewAsType(source, R.id.clRootCheckBox, "field 'clRootCheckBox'", LinearLayoutCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SortFilterOptionsAdapter.checkBoxViewHolder target = this.target;
    // A repeated call throws instead of doing nothing, so callers must unbind each binding exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the holder's view references lets the row views be freed even while the holder
    // object stays reachable.
    target.ivcheckBoxIcon = null;
    target.tvcheckBoxTitle = null;
    target.clRootCheckBox = null;
  }
}
