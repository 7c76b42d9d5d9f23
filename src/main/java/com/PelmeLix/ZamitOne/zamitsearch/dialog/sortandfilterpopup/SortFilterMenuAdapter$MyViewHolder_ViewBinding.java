/*
 * Binds a menu row holder's title text, description text and selection marker by id, and nulls
 * them again on unbind.
 */
package com.PelmeLix.ZamitOne.zamitsearch.dialog.sortandfilterpopup;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.PelmeLix.ZamitOne.R;

public class SortFilterMenuAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SortFilterMenuAdapter.MyViewHolder target;

  public SortFilterMenuAdapter$MyViewHolder_ViewBinding(SortFilterMenuAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or if the view has the wrong type.
    target.txtSfMenuTitle = Utils.findRequiredViewAsType(source, R.id.txtSfMenuTitle, "field 'txtSfMenuTitle'", TextView.class);
    target.txtSfMenuDescription = Utils.findRequiredViewAsType(source, R.id.txtSfMenuDescription, "field 'txtSfMenuDescription'", TextView.class);
    target.vwMenuSelected = Utils.findRequiredView(source, R.id.vwMenuSelected, "field 'vwMenuSelected'");
  }

  @Override
  public void unbind() {
    SortFilterMenuAdapter.MyViewHolder target = this.target;
    // A second unbind throws instead of repeating the clearing without notice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtSfMenuTitle = null;
    target.txtSfMenuDescription = null;
    target.vwMenuSelected = null;
  }
}
