/*
 * Connects a radioButtonViewHolder to its inflated row: the constructor finds the radio icon
 * image, label and root layout by id and stores them in the holder's fields, and unbind() later
 * sets those fields back to null.
 */
package com.PelmeLix.ZamitOne.Zcas.dialog.sortandfilterpopup;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.PelmeLix.ZamitOne.R;

public class SortFilterOptionsAdapter$radioButtonViewHolder_ViewBinding implements Unbinder {
  private SortFilterOptionsAdapter.radioButtonViewHolder target;

  public SortFilterOptionsAdapter$radioButtonViewHolder_ViewBinding(
      SortFilterOptionsAdapter.radioButtonViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or the view is of another
    // type, and its message uses the quoted field description.
    target.ivRadioIcon = Utils.findRequiredViewAsType(source, R.id.ivRadioIcon, "field 'ivRadioIcon'", ImageView.class);
    target.tvChild = Utils.findRequiredViewAsType(source, R.id.tvChild, "field 'tvChild'", AppCompatTextView.class);
    target.clRootRadio = Utils.findRequiredViewAsType(source, R.id.clRootRadio, "field 'clRootRadio'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    SortFilterOptionsAdapter.radioButtonViewHolder target = this.target;
    // A second unbind() throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRadioIcon = null;
    target.tvChild = null;
    target.clRootRadio = null;
  }
}
