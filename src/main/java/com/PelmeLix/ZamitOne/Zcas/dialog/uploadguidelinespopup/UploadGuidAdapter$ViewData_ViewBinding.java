/*
 * Binds the single TextView tvFeesCharge of an UploadGuidAdapter.ViewData row to its view and
 * clears it again on unbind. The constructor looks the view up by ID and throws if it is missing
 * or of another type. Unbind may run once; a second call throws IllegalStateException.
 */
package com.PelmeLix.ZamitOne.Zcas.dialog.uploadguidelinespopup;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.PelmeLix.ZamitOne.R;

public class UploadGuidAdapter$ViewData_ViewBinding implements Unbinder {
  private UploadGuidAdapter.ViewData target;

  public UploadGuidAdapter$ViewData_ViewBinding(UploadGuidAdapter.ViewData target, View source) {
    this.target = target;

    target.tvFeesCharge = Utils.findRequiredViewAsType(source, R.id.tvFeesCharge, "field 'tvFeesCharge'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadGuidAdapter.ViewData target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFeesCharge = null;
  }
}
