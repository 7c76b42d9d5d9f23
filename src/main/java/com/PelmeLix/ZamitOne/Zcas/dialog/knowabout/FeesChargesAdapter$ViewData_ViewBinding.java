/*
 * Connects a FeesChargesAdapter row holder to its inflated row view: the constructor looks up the
 * text view by id and stores it on the holder, and unbind clears it again.
 */
package com.PelmeLix.ZamitOne.Zcas.dialog.knowabout;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.PelmeLix.ZamitOne.R;

public class FeesChargesAdapter$ViewData_ViewBinding implements Unbinder {
  private FeesChargesAdapter.ViewData target;

  public FeesChargesAdapter$ViewData_ViewBinding(FeesChargesAdapter.ViewData target, View source) {
    this.target = target;

    target.tvFeesCharge = Utils.findRequiredViewAsType(source, R.id.tvFeesCharge, "field 'tvFeesCharge'", TextView.class);
  }

  @Override
  public void unbind() {
    FeesChargesAdapter.ViewData target = this.target;
    // A second unbind finds target already null and throws rather than clearing the field twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFeesCharge = null;
  }
}
