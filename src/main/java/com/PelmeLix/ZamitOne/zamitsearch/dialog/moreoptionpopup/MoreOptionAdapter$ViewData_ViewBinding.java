/*
 * Wires the divider text view of a MoreOptionAdapter row holder from its inflated row view, and
 * clears that reference on unbind. The constructor must run against the row layout, since a
 * missing view fails the lookup.
 */
package com.PelmeLix.ZamitOne.zamitsearch.dialog.moreoptionpopup;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.PelmeLix.ZamitOne.R;

public class MoreOptionAdapter$ViewData_ViewBinding implements Unbinder {
  private MoreOptionAdapter.ViewData target;

  public MoreOptionAdapter$ViewData_ViewBinding(MoreOptionAdapter.ViewData target, View source) {
    this.target = target;

    target.tvDiver = Utils.findRequiredViewAsType(source, R.id.tvDiver, "field 'tvDiver'", TextView.class);
  }

  @Override
  public void unbind() {
    MoreOptionAdapter.ViewData target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDiver = null;
  }
}
