/*
 * Connects a check-box option row's layout to its holder. The constructor finds the root layout,
 * the check box and the label by resource id and writes them into the holder's fields, and unbind
 * sets those fields back to null so the holder no longer refers to the row's views. Each lookup is
 * required, so a layout missing one of these ids makes binding fail with an exception.
 */
package com.PelmeLix.ZamitOne.zamitsearch.dialog.sortandfilterpopup;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.PelmeLix.ZamitOne.R;

public class SortFilterOptionsAdapter$checkBoxViewHolder_ViewBinding implements Unbinder {
  private SortFilterOptionsAdapter.checkBoxViewHolder target;

  public SortFilterOptionsAdapter$checkBoxViewHolder_ViewBinding(
      SortFilterOptionsAdapter.checkBoxViewHolder target, View source) {
    this.target = target;

    target.clRootCheckBox = Utils.findRequiredViewAsType(source, R.id.clRootCheckBox, "field 'clRootCheckBox'", ConstraintLayout.class);
    target.cbxChild = Utils.findRequiredViewAsType(source, R.id.cbxChild, "field 'cbxChild'", AppCompatCheckBox.class);
    target.tvChild = Utils.findRequiredViewAsType(source, R.id.tvChild, "field 'tvChild'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    SortFilterOptionsAdapter.checkBoxViewHolder target = this.target;
    // Clearing the target first means a second unbind call throws instead of running twice, so
    // bindings are cleared at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clRootCheckBox = null;
    target.cbxChild = null;
    target.tvChild = null;
  }
}
