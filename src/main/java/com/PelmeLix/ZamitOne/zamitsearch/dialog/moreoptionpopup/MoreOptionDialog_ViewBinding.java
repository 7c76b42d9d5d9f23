/*
 * Assigns the close icon, option list and sheet container views of MoreOptionDialog from its
 * inflated root. On unbind it nulls all three, so the dialog no longer holds them.
 */
package com.PelmeLix.ZamitOne.zamitsearch.dialog.moreoptionpopup;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.PelmeLix.ZamitOne.R;

public class MoreOptionDialog_ViewBinding implements Unbinder {
  private MoreOptionDialog target;

  public MoreOptionDialog_ViewBinding(MoreOptionDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the requested class; the string
    // names the field in that error.
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", AppCompatImageView.class);
    target.rvMorOption = Utils.findRequiredViewAsType(source, R.id.rvMorOption, "field 'rvMorOption'", RecyclerView.class);
    target.bottomDilogBox = Utils.findRequiredViewAsType(source, R.id.bottomDilogBox, "field 'bottomDilogBox'", LinearLayoutCompat.class);
  }

  @Override
  public void unbind() {
    MoreOptionDialog target = this.target;
    // Calling unbind a second time throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.rvMorOption = null;
    target.bottomDilogBox = null;
  }
}
