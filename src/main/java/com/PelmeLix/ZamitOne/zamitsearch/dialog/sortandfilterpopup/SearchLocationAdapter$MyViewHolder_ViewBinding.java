/*
 * Assigns the title text and radio icon of a SearchLocationAdapter row holder from its row view,
 * and nulls both on unbind. The adapter's bind step reads these two views, so this binding must
 * run first, from the holder constructor.
 */
package com.PelmeLix.ZamitOne.zamitsearch.dialog.sortandfilterpopup;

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

    // Throws if the row layout lacks either id or holds a view of another class there.
    target.tvLocationTitle = Utils.findRequiredViewAsType(source, R.id.tvLocationTitle, "field 'tvLocationTitle'", AppCompatTextView.class);
    target.ivRadioIcon = Utils.findRequiredViewAsType(source, R.id.ivRadioIcon, "field 'ivRadioIcon'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    SearchLocationAdapter.MyViewHolder target = this.target;
    // A repeated unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLocationTitle = null;
    target.ivRadioIcon = null;
  }
}
