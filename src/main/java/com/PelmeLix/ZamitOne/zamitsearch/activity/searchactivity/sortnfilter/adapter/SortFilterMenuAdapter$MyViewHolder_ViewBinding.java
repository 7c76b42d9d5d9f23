/*
 * Fills a menu row holder's title, description and selection marker fields from its item view, and
 * nulls them on unbind. Each lookup throws if its id is absent.
 */
package com.PelmeLix.ZamitOne.zamitsearch.activity.searchactivity.sortnfilter.adapter;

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

    target.txtSfMenuTitle = Utils.findRequiredViewAsType(source, R.id.txtSfMenuTitle, "field 'txtSfMenuTitle'", TextView.class);
    target.txtSfMenuDescription = Utils.findRequiredViewAsType(source, R.id.txtSfMenuDescription, "field 'txtSfMenuDescription'", TextView.class);
    // The marker is bound as a plain View with no type cast, because the adapter only changes its
    // visibility.
    target.vwMenuSelected = Utils.findRequiredView(source, R.id.vwMenuSelected, "field 'vwMenuSelected'");
  }

  @Override
  public void unbind() {
    SortFilterMenuAdapter.MyViewHolder target = this.target;
    // The first unbind nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtSfMenuTitle = null;
    target.txtSfMenuDescription = null;
    target.vwMenuSelected = null;
  }
}
