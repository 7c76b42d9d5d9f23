/*
 * Connects a radio option row's layout to its holder. The constructor finds the radio icon, the
 * label and the root layout by resource id and stores them in the holder, and unbind nulls them
 * again so the holder drops its references to the row's views. The lookups are required, so
 * binding a layout without one of these ids fails with an exception.
 */
package com.PelmeLix.ZamitOne.zamitsearch.dialog.sortandfilterpopup;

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

    target.ivRadioIcon = Utils.findRequiredViewAsType(source, R.id.ivRadioIcon, "field 'ivRadioIcon'", ImageView.class);
    target.tvChild = Utils.findRequiredViewAsType(source, R.id.tvChild, "field 'tvChild'", AppCompatTextView.class);
    target.clRootRadio = Utils.findRequiredViewAsType(source, R.id.clRootRadio, "field 'clRootRadio'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    SortFilterOptionsAdapter.radioButtonViewHolder target = this.target;
    // A second unbind sees the nulled target and throws, so the fields are cleared at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRadioIcon = null;
    target.tvChild = null;
    target.clRootRadio = null;
  }
}
