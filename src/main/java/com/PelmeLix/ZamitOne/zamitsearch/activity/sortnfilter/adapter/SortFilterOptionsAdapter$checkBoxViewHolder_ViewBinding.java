/*
 * Connects a checkbox row's holder to its layout. The constructor finds the icon, title and root
 * container by id inside the given view, casts each to its widget type and stores it in the
 * holder's fields. unbind later clears those fields and its own holder reference.
 */
package com.PelmeLix.ZamitOne.zamitsearch.activity.sortnfilter.adapter;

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
  private SortFilterOptionsAdapter.checkBoxViewHolder target;

  @UiThread
  public SortFilterOptionsAdapter$checkBoxViewHolder_ViewBinding(
      SortFilterOptionsAdapter.checkBoxViewHolder target, View source) {
    this.target = target;

    target.ivcheckBoxIcon = Utils.findRequiredViewAsType(source, R.id.ivcheckBoxIcon, "field 'ivcheckBoxIcon'", AppCompatImageView.class);
    target.tvcheckBoxTitle = Utils.findRequiredViewAsType(source, R.id.tvcheckBoxTitle, "field 'tvcheckBoxTitle'", AppCompatTextView.class);
    target.clRootCheckBox = Utils.findRequiredViewAsType(source, R.id.clRootCheckBox, "field 'clRootCheckBox'", LinearLayoutCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Only one unbind is allowed. The first call nulls the stored holder, so a second call finds
    // null and throws instead of clearing the views again.
    SortFilterOptionsAdapter.checkBoxViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivcheckBoxIcon = null;
    target.tvcheckBoxTitle = null;
    target.clRootCheckBox = null;
  }
}
