/*
 * Connects a checkBoxViewHolder to its inflated row: the constructor finds the root layout, check
 * box and label by id and stores them in the holder's fields, and unbind() later sets those fields
 * back to null.
 */
package com.PelmeLix.ZamitOne.Zcas.dialog.sortandfilterpopup;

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

    // findRequiredViewAsType throws if source has no view with this id or the view is of another
    // type, and its message uses the quoted field description.
    target.clRootCheckBox = Utils.findRequiredViewAsType(source, R.id.clRootCheckBox, "field 'clRootCheckBox'", ConstraintLayout.class);
    target.cbxChild = Utils.findRequiredViewAsType(source, R.id.cbxChild, "field 'cbxChild'", AppCompatCheckBox.class);
    target.tvChild = Utils.findRequiredViewAsType(source, R.id.tvChild, "field 'tvChild'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    SortFilterOptionsAdapter.checkBoxViewHolder target = this.target;
    // A second unbind() throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clRootCheckBox = null;
    target.cbxChild = null;
    target.tvChild = null;
  }
}
