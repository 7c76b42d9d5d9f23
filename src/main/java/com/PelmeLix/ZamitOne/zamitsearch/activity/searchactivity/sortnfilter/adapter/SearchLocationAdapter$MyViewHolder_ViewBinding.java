/*
 * Fills a location row holder's title and radio icon fields from its item view, and nulls them on
 * unbind. Either lookup throws if its id is missing from the row layout or has the wrong type.
 */
package com.PelmeLix.ZamitOne.zamitsearch.activity.searchactivity.sortnfilter.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.PelmeLix.ZamitOne.R;

public class SearchLocationAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SearchLocationAdapter.MyViewHolder target;

  public SearchLocationAdapter$MyViewHolder_ViewBinding(SearchLocationAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvLocationTitle = Utils.findRequiredViewAsType(source, R.id.tvLocationTitle, "field 'tvLocationTitle'", AppCompatTextView.class);
    target.ivRadioIcon = Utils.findRequiredViewAsType(source, R.id.ivRadioIcon, "field 'ivRadioIcon'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    SearchLocationAdapter.MyViewHolder target = this.target;
    // target is nulled on the first unbind, so a second call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLocationTitle = null;
    target.ivRadioIcon = null;
  }
}
